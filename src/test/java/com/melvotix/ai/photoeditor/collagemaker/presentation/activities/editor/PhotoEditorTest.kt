package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.MediaColumns
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Photo editor: a picked landscape photo is rotated left, saved, and handed to the share screen. */
@RunWith(RobolectricTestRunner::class)
class PhotoEditorTest {

    @Test
    fun rotateAndSaveOpensShareWithTheSavedPhoto() {
        Screens.setUpPhone()
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "picked.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // As FragmentImagePickerEditor hands on: the destination EditorActivity with the file path.
        val editor = Screens.launch(Intent(app, EditorActivity::class.java).putExtra("PICKER_IMG_LIST", photo.path)).get()
        waitForWork()
        Screens.layOut(editor)
        Screens.tapText(editor, "Rotate")
        Screens.layOut(editor)
        Screens.tapText(editor, "Left")
        waitForWork()
        editor.findViewById<android.view.View>(R.id.tick).performClick()
        editor.findViewById<android.view.View>(R.id.doneActionButton).performClick()

        val share = Screens.nextStarted(editor)!!
        assertEquals(ShareImageActivity::class.java.name, share.component?.className)
        @Suppress("DEPRECATION")
        val saved = File((share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!).path!!)
        assertTrue(saved.exists())
        val size = BitmapFactory.decodeFile(saved.path)
        assertTrue("saved photo is upright after rotating", size.height > size.width)
    }

    /** Glide and the rotation run on real threads; gives them real time while the main looper runs. */
    private fun waitForWork() = repeat(10) { Thread.sleep(100); Screens.advance(100) }
}

/** The phone's media store, kept as files: an inserted image is written under its RELATIVE_PATH (default Pictures). */
class PhoneMediaStore : ContentProvider() {
    private val files = mutableListOf<File>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val dir = File(Environment.getExternalStorageDirectory(), values!!.getAsString(MediaColumns.RELATIVE_PATH) ?: "Pictures")
        dir.mkdirs()
        val file = File(dir, values.getAsString(MediaColumns.DISPLAY_NAME))
        files += file
        val item = ContentUris.withAppendedId(uri, files.size.toLong())
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { file.outputStream() }
        return item
    }
    private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt() - 1]
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf(MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 1
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri) = "image/jpeg"
}
