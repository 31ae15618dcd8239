package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An editor's save lands in the gallery album; the Share screen opened with its path shows it and
 * shares it; My Work lists it and opens it again in the Share screen (with delete).
 */
@RunWith(RobolectricTestRunner::class)
class ShareAndMyWorkTest {

    @Test
    fun savedImageIsSharedAndListedInMyWork() {
        Screens.setUpPhone()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY)
        val picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val saved = ImageUtils.saveMediaToStorage(app, picture)!!   // what the editors call on Save

        val extras = ExtrasShareImageActivity().apply { path = saved; isFromMyWork = false }
        val share = Screens.launch(Intent(app, ShareImageActivity::class.java).putExtra("ShareImageActivity", extras)).get()
        Screens.layOut(share)
        Screens.advance(2000)
        assertNotNull(share.findViewById<ImageView>(R.id.savedImg).drawable)
        Screens.tapText(share, "Other")
        val chooser = Screens.nextStarted(share)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.melvotix.ai.photoeditor.collagemaker.myfileprovider", stream.authority)
        assertEquals(File(saved).name, stream.lastPathSegment)

        val home = Screens.launch(Intent(app, HomeActivity::class.java)).get()
        Screens.advance(1000)
        home.findViewById<android.view.View>(R.id.nav_my_work).performClick()
        Screens.advance(500)
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), Screens.allowPermissionRequest(home))
        Screens.layOut(home)
        val grid = home.findViewById<RecyclerView>(R.id.myWorkRecycler)
        assertEquals(1, grid.adapter!!.itemCount)
        grid.getChildAt(0).performClick()
        val again = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == ShareImageActivity::class.java.name }
        @Suppress("DEPRECATION")
        val reopened = again.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!
        assertEquals(saved, reopened.path)
        assertTrue(reopened.fromMyWork)
    }

    /** What a phone has and Robolectric lacks: the MediaStore image table with its files on storage. */
    class PhoneMediaStore : ContentProvider() {
        private lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            db.execSQL(
                "CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT," +
                    " relative_path TEXT, bucket_display_name TEXT, is_pending INTEGER, date_added INTEGER, _data TEXT)"
            )
            return true
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val row = ContentValues(values)
            val relative = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: Environment.DIRECTORY_PICTURES
            val name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "IMG_${System.nanoTime()}.jpg"
            val file = File(Environment.getExternalStorageDirectory(), "$relative/$name")
            file.parentFile!!.mkdirs()
            file.createNewFile()
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
            row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            row.put(MediaStore.MediaColumns.DATA, file.absolutePath)
            val id = db.insert("images", null, row)
            val itemUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            // The file's bytes through Robolectric's stream registry (its file descriptors need JVM opens).
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(itemUri) { FileOutputStream(file) }
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(itemUri) { FileInputStream(file) }
            context!!.contentResolver.notifyChange(uri, null)
            return itemUri
        }

        private fun where(uri: Uri, selection: String?, args: Array<out String>?): Pair<String?, Array<String>?> {
            val id = uri.lastPathSegment?.toLongOrNull() ?: return selection to args?.map { it }?.toTypedArray()
            val sel = listOfNotNull("_id = ?", selection?.let { "($it)" }).joinToString(" AND ")
            return sel to (arrayOf(id.toString()) + (args ?: emptyArray()))
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val (sel, a) = where(uri, selection, args)
            return db.query("images", projection?.map { it }?.toTypedArray(), sel, a, null, null, sort)
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
            val (sel, a) = where(uri, selection, args)
            return db.update("images", values, sel, a)
        }

        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
            val (sel, a) = where(uri, selection, args)
            return db.delete("images", sel, a)
        }

        override fun getType(uri: Uri): String = "image/jpeg"
    }
}
