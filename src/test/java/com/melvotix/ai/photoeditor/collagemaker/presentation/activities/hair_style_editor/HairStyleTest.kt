package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore.MediaColumns
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.PhoneMediaStore
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateWithIdBundle
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.xiaopo.flying.sticker.StickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Hair style: a picked photo is cropped, gets a hair style from the bundled pack, is saved and handed to the share screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HairStyleTest {

    @Test
    fun pickHairStyleAndSaveOpensShare() {
        Screens.setUpPhone()
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        // A phone whose sticker data has been synced once, as the sticker worker leaves it.
        DataStoreManager(app, CoroutineScope(Dispatchers.IO)).writeDataStoreValue(Constants.STICKERS_DATA_STATUS, true)
        Thread.sleep(500)
        val photo = File(app.cacheDir, "picked.png")
        photo.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // As the hair-style picker hands on (FragmentImagePickerBGRemover.onMediaDone): the crop step.
        val home = Screens.launch(Intent(app, HomeActivity::class.java)).get() as HomeActivity
        Screens.advance(1000)
        GlobalValues.isHairStyle = true // as the home's Hair Style category sets it (startHairStyleFlow)
        home.nextNavigateWithIdBundle(R.id.action_global_myCropFragment, Bundle().apply {
            putStringArrayList("PICKER_IMG_LIST", arrayListOf(photo.path))
        })
        repeat(10) { Thread.sleep(100); Screens.advance(100) } // the crop view decodes on a real thread
        home.findViewById<android.view.View>(R.id.btn_start_editing).performClick()
        val editorIntent = Screens.nextStarted(home)!!
        assertEquals(HairStyleEditor::class.java.name, editorIntent.component?.className)

        val editor = Screens.launch(editorIntent).get()
        Screens.advance(1500)
        Screens.layOut(editor)
        val packs = editor.findViewById<RecyclerView>(R.id.packsRecycler)
        assertEquals(3, packs.adapter!!.itemCount)
        packs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        repeat(10) { Thread.sleep(200); Screens.advance(200) } // the pack lock is read from Room on a real thread
        editor.findViewById<android.view.View>(R.id.btn_tick_template).performClick()
        editor.findViewById<android.view.View>(R.id.doneActionButton).performClick()

        val share = Screens.nextStarted(editor)!!
        assertEquals(ShareImageActivity::class.java.name, share.component?.className)
        val path = share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!
        app.contentResolver.query(Uri.parse(path), arrayOf(MediaColumns.DATA), null, null, null)!!.use {
            it.moveToFirst()
            val bytes = File(it.getString(0)).readBytes()
            val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // The photo is white; the first hair style of the pack is brown (#5D4037).
            val pixels = IntArray(saved.width * saved.height).also { px -> saved.getPixels(px, 0, saved.width, 0, 0, saved.width, saved.height) }
            assertTrue("saved photo shows the hair style", pixels.any { c -> Color.red(c) in 75..110 && Color.green(c) in 48..80 && Color.blue(c) in 40..70 })
            assertTrue("saved photo shows the photo", pixels.count { c -> c == Color.WHITE } > pixels.size / 4)
        }
    }
}
