package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.PuzzleCollageViewActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Image picker, entered from home's Collage card: a 2-photo layout opens the picker with the
 * phone's photos; a third pick is refused with the layout's message; Done opens the collage
 * screen with the two chosen files.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {

    @Test
    fun collagePickerShowsPhotosRefusesAThirdAndHandsPathsOn() {
        Screens.setUpPhone()
        val app = RuntimeEnvironment.getApplication()
        PhoneGallery.photos = (1..3).map { i ->
            File(app.filesDir, "photo$i.png").apply {
                outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        Robolectric.setupContentProvider(PhoneGallery::class.java, "media")

        val home = Screens.launch(Intent(app, HomeActivity::class.java)).get()
        Screens.advance(1000)
        home.findViewById<View>(R.id.cl_collage).performClick()
        Screens.advance(1000)
        Screens.layOut(home)
        tapItem(home.findViewById(R.id.rvTemplates), 0)      // the first 2-photo layout
        Screens.allowPermissionRequest(home)
        Screens.advance(1000)
        Screens.layOut(home)

        val grid = home.findViewById<RecyclerView>(R.id.rv_media)
        assertEquals("camera tile + the 3 photos", 4, grid.adapter!!.itemCount)
        (1..3).forEach { tapItem(grid, it) }
        assertEquals("cannot select more than 2 images", ShadowToast.getTextOfLatestToast())

        home.findViewById<View>(R.id.layout_content).performClick()  // Done
        Screens.advance(1000)
        val next = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }  // past the permission request
        assertEquals(PuzzleCollageViewActivity::class.java.name, next.component?.className)
        // Newest photo first in the grid: photo3, then photo2.
        assertEquals(listOf(PhoneGallery.photos[2].path, PhoneGallery.photos[1].path), next.getStringArrayListExtra("imagePath"))
    }

    private fun tapItem(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Screens.advance(300)
    }
}

/** The phone's MediaStore images: one row per file, file i added at second i, all in "Camera". */
class PhoneGallery : ContentProvider() {
    companion object { var photos: List<File> = emptyList() }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?): MatrixCursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
        val cursor = MatrixCursor(columns)
        if (!uri.path!!.startsWith("/external/images/media")) return cursor
        val ids = if (uri.lastPathSegment == "media") photos.indices.reversed().map { it + 1L } else listOf(ContentUris.parseId(uri))
        for (id in ids) cursor.addRow(columns.map { column ->
            when (column) {
                MediaStore.MediaColumns._ID -> id
                MediaStore.MediaColumns.DATA -> photos[id.toInt() - 1].path
                MediaStore.MediaColumns.DATE_ADDED -> id
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> "Camera"
                else -> null
            }
        }.toTypedArray())
        return cursor
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(photos[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
}
