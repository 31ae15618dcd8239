// Storage shared by the server stand-ins that stand for one backend (AiServer, VideoServer): the files uploaded through presigned links.
package com.melvotix

/**
 * The backend's upload storage, in memory: [link] opens a path when a presigned link for it is
 * given, [upload] keeps the bytes sent to an open path, [files] gives back the bytes of uploaded
 * paths. Stand-ins given the same store find each other's uploads.
 */
class UploadStore {

    private val files = HashMap<String, ByteArray?>()   // path -> bytes (null: link given, nothing uploaded yet)

    @Synchronized
    fun link(path: String) {
        files[path] = null
    }

    /** Keeps [bytes] at [path]; false when no link was given for it or nothing was sent. */
    @Synchronized
    fun upload(path: String, bytes: ByteArray): Boolean =
        (path in files && bytes.isNotEmpty()).also { if (it) files[path] = bytes }

    /** The bytes of [paths], when there are some and every one has been uploaded; null otherwise. */
    @Synchronized
    fun files(paths: List<String>?): List<ByteArray>? =
        paths?.takeIf { it.isNotEmpty() }?.map { files[it] ?: return null }
}
