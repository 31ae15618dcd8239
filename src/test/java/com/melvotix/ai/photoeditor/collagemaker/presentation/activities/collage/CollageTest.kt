package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareAndMyWorkTest
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import java.io.File
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.provider.MediaStore

/** Two picked photos fill a grid; Done saves the collage and opens the Share screen with it. */
@RunWith(RobolectricTestRunner::class)
class CollageTest {

    @Test
    fun gridShowsPhotosAndSavesToShare() {
        Screens.setUpPhone()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ShareAndMyWorkTest.PhoneMediaStore::class.java, MediaStore.AUTHORITY)
        val photos = listOf(Color.RED, Color.BLUE).mapIndexed { i, colour ->
            File(app.cacheDir, "photo$i.png").apply {
                outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.absolutePath
        }
        // As the collage picker hands on (FragmentImagePickerCollage.prepareStaticTemplate).
        val intent = Intent(app, GridPhotoActivity::class.java)
            .putExtra("imageInTemplateCount", 2)
            .putExtra("frameImage", false)
            .putExtra("selectedTemplateIndex", 0)
            .putExtra("imagePaths", ArrayList(photos) as Serializable)
        val grid = Screens.launch(intent).get()
        Screens.layOut(grid)
        Screens.advance(1000)
        assertEquals(2, imagesShown(grid.findViewById(R.id.overlay_img)))

        grid.findViewById<View>(R.id.doneActionButton).performClick()
        val share = Screens.nextStarted(grid)!!
        assertEquals(ShareImageActivity::class.java.name, share.component!!.className)
        @Suppress("DEPRECATION")
        val saved = share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!
        assertTrue(File(saved).length() > 0)
    }

    private fun imagesShown(v: View): Int = when (v) {
        is ImageView -> if (v.drawable != null) 1 else 0
        is ViewGroup -> (0 until v.childCount).sumOf { imagesShown(v.getChildAt(it)) }
        else -> 0
    }
}
