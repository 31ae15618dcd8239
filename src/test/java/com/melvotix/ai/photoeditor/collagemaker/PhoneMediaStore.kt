package com.melvotix.ai.photoeditor.collagemaker

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What a phone has and Robolectric lacks: the MediaStore image table with its files on storage.
 * An inserted image is written under its RELATIVE_PATH (default Pictures); its folder is its bucket.
 * Start it with [PhoneMediaStore.install].
 */
class PhoneMediaStore : ContentProvider() {
    /**
     * Set in onCreate, so it exists only after the provider is created; the table lasts as long as
     * this provider instance.
     */
    private lateinit var db: SQLiteDatabase

    companion object {
        /**
         * The only incoming keys insert and update keep; bucket_display_name, date_added and _data
         * are filled in by insert itself.
         */
        private val columns = setOf("_display_name", "mime_type", "relative_path", "is_pending")
        /**
         * Registering under MediaStore.AUTHORITY sends every contentResolver call on MediaStore
         * URIs to this provider.
         */
        fun install() { Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY) }

        /** Saves [bitmap] as a PNG named [name] into the phone's [folder], as a camera app does. */
        fun addPhoto(name: String, bitmap: Bitmap, folder: String = "DCIM/Camera"): Uri {
            val resolver = RuntimeEnvironment.getApplication().contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
            })!!
            // The stream comes from the output supplier that insert registered, so the PNG bytes
            // land in the row's file; PNG ignores the quality argument.
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return uri
        }
    }

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT," +
                " relative_path TEXT, bucket_display_name TEXT, is_pending INTEGER, date_added INTEGER, _data TEXT)"
        )
        return true
    }

    /**
     * Matches the external and the external_primary image collections alike; a URI without a path
     * throws.
     */
    private fun isImages(uri: Uri) = uri.path!!.contains("/images/media")   // external or external_primary

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues()   // the columns this table keeps (a phone's table has more; the rest are dropped)
        values?.keySet()?.filter { it in columns }?.forEach { row.put(it, values.getAsString(it)) }
        // Example: name a.png in folder DCIM/Camera gives the file DCIM/Camera/a.png under
        // external storage.
        val relative = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: Environment.DIRECTORY_PICTURES
        val name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "IMG_${System.nanoTime()}.jpg"
        val file = File(Environment.getExternalStorageDirectory(), "$relative/$name")
        file.parentFile!!.mkdirs()
        // An existing file of that name is kept as it is, and the new row points at it too.
        file.createNewFile()
        // The bucket is the file's folder: DCIM/Camera gives Camera.
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
        // In seconds, as MediaStore keeps date_added.
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        row.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        val id = db.insert("images", null, row)
        // The row id becomes the last path segment, which where() reads back: .../images/media
        // plus id 3 gives .../images/media/3.
        val itemUri = ContentUris.withAppendedId(uri, id)
        // The file's bytes through Robolectric's stream registry (its file descriptors need JVM opens).
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(itemUri) { FileOutputStream(file) }
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(itemUri) { FileInputStream(file) }
        context!!.contentResolver.notifyChange(uri, null)
        return itemUri
    }

    private fun where(uri: Uri, selection: String?, args: Array<out String>?): Pair<String?, Array<String>?> {
        // On a collection URI the last segment is not a number, so the caller's selection and args
        // pass through unchanged.
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection to args?.map { it }?.toTypedArray()
        // Example: item 3 with selection mime_type = ? and args [image/png] gives _id = ? AND
        // (mime_type = ?) with [3, image/png]; the id arg goes first because its placeholder does.
        val sel = listOfNotNull("_id = ?", selection?.let { "($it)" }).joinToString(" AND ")
        return sel to (arrayOf(id.toString()) + (args ?: emptyArray()))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        if (!isImages(uri)) return MatrixCursor(projection?.map { it }?.toTypedArray() ?: arrayOf("_id"))
        val (sel, a) = where(uri, selection, args)
        return db.query("images", projection?.map { it }?.toTypedArray(), sel, a, null, null, sort)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        val (sel, a) = where(uri, selection, args)
        val row = ContentValues().apply { values?.keySet()?.filter { it in columns }?.forEach { put(it, values.getAsString(it)) } }
        // SQLiteDatabase refuses an update with no values, so a call with no kept column returns 0
        // without touching the table.
        return if (row.size() == 0) 0 else db.update("images", row, sel, a)
    }

    /** Deletes the rows and their files, and tells the observers, as a phone's MediaStore does. */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val (sel, a) = where(uri, selection, args)
        // Files go before rows because their paths are read from those rows.
        db.query("images", arrayOf("_data"), sel, a, null, null, null).use { while (it.moveToNext()) File(it.getString(0)).delete() }
        return db.delete("images", sel, a).also { context!!.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null) }
    }

    /**
     * Reports image/jpeg for every URI, even for the PNGs addPhoto writes.
     */
    override fun getType(uri: Uri): String = "image/jpeg"
}
