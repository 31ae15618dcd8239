/*
 * Streams a file as an OkHttp request body in 8192-byte chunks and reports upload progress after
 * each chunk. writeTo copies each chunk to the sink and then posts the percentage, bytes sent so
 * far and total size to the main looper. Because of that post, the callback runs on the main
 * thread and may lag behind the writing.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val onProgress: (percentage: Int, uploadedBytes: Long, totalBytes: Long) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val totalBytes = contentLength()
        val buffer = ByteArray(8192)
        var uploadedBytes: Long = 0
        FileInputStream(file).use { fis ->
            // Progress callbacks are delivered on the main thread
            val handler = Handler(Looper.getMainLooper())
            var read: Int
            while (fis.read(buffer).also { read = it } != -1) {
                uploadedBytes += read
                sink.write(buffer, 0, read)
                // Each chunk of a 3,000,000-byte file adds about 0.27 percent, so the first value
                // is 0 and the last is 100. An empty file never enters the loop, so no division by
                // zero happens.
                val percentage = (uploadedBytes * 100.0f / totalBytes).toInt()
                // Copies into a val so each posted lambda keeps the count at posting time instead
                // of the later value of the var.
                val uploadedSoFar = uploadedBytes
                handler.post {
                    onProgress(percentage, uploadedSoFar, totalBytes)
                }
            }
        }
    }
}
