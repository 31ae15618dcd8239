package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore.MediaColumns
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import com.melvotix.ai.photoeditor.collagemaker.PhoneMediaStore
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.AdapterHomeCategoriesParent
import com.xiaopo.flying.sticker.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Hair style from home, with the default settings: the Hair Style row, the preview, the reward offer and the picker
 * lead to the crop step; the cropped photo gets a hair style from the bundled pack, touched where it shows, which is
 * dragged to a new place, saved (Save in the tool bar at the top) and handed to the share screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, the size Screens.layOut lays out at
class HairStyleTest {

    @Test
    fun pickAndMoveHairStyleThenSaveOpensShare() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        val app = RuntimeEnvironment.getApplication()
        PhoneMediaStore.addPhoto("picked.png", Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })

        // Home's Hair Style row -> its first style -> the preview -> Use, with the default settings (not pro, gallery interstitial on).
        val home = Screens.launch(Intent(app, HomeActivity::class.java)).get() as HomeActivity
        val rows = home.findViewById<RecyclerView>(R.id.rvMainCategory)
        fun hairRow() = (rows.adapter as? AdapterHomeCategoriesParent)?.currentList?.indexOfFirst { it.title == "Hair Style" } ?: -1
        Screens.waitUntil { hairRow() >= 0 }
        val item = rows.findViewHolderForAdapterPosition(hairRow())!!.itemView
        item.requestRectangleOnScreen(Rect(0, 0, item.width, item.height), true) // the user scrolls down to the row
        Screens.layOut(home)
        item.findViewById<RecyclerView>(R.id.rvSubCategory).getChildAt(0).touchables.first().performClick()
        Screens.waitUntil { home.findViewById<View>(R.id.appCompatButton)?.isShown == true }
        home.findViewById<View>(R.id.appCompatButton).performClick()
        // The reward offer: no ad ever loads, and after the app's fail limit Watch video lets the user on to the picker.
        Screens.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.watch_video) != null }
        val offer = ShadowDialog.getLatestDialog()
        Screens.waitUntil {
            if (offer.isShowing) offer.findViewById<View>(R.id.watch_video).performClick()
            Screens.allowPermissionRequest(home)
            Screens.layOut(home)
            home.findViewById<RecyclerView>(R.id.rv_media)?.adapter?.itemCount == 2 // camera tile + the photo
        }
        home.findViewById<RecyclerView>(R.id.rv_media).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.advance(300)
        home.window.decorView.touchables.first { it.id == R.id.view_done_top && it.hasOnClickListeners() }.performClick() // Done

        // After the gallery interstitial: the crop step (its view decodes the photo on a real thread), then Start editing.
        Screens.waitUntil { home.findViewById<CropImageView>(R.id.cropImageView)?.getCroppedImage() != null }
        home.findViewById<View>(R.id.btn_start_editing).performClick()
        val editorIntent = Screens.nextStarted(home)!!
        assertEquals(HairStyleEditor::class.java.name, editorIntent.component?.className)

        val editor = Screens.launch(editorIntent).get()
        Screens.advance(1500)
        Screens.layOut(editor)
        val packs = editor.findViewById<RecyclerView>(R.id.packsRecycler)
        assertEquals(3, packs.adapter!!.itemCount)
        Screens.touch(packs.findViewHolderForAdapterPosition(0)!!.itemView) // the styles show on screen, where a finger picks one
        repeat(10) { Thread.sleep(200); Screens.advance(200) } // the pack lock is read from Room on a real thread
        // The user drags the hair style 60 pixels right and 40 down.
        val stickers = editor.findViewById<StickerView>(R.id.stickerView)
        val placed = hairBox(stickers.createBitmap())!!
        drag(stickers, placed.exactCenterX(), placed.exactCenterY(), 60f, 40f)
        editor.findViewById<android.view.View>(R.id.btn_tick_template).performClick()
        Screens.assertAtTop(editor, R.id.backActionbar, R.id.doneActionButton)
        Screens.touch(editor.findViewById(R.id.doneActionButton))

        Screens.waitUntil { shadowOf(editor).peekNextStartedActivity()?.component != null } // saved on a real thread; past the picker's permission request
        val share = shadowOf(editor).nextStartedActivity
        assertEquals(ShareImageActivity::class.java.name, share.component?.className)
        val path = share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!
        app.contentResolver.query(Uri.parse(path), arrayOf(MediaColumns.DATA), null, null, null)!!.use {
            it.moveToFirst()
            val bytes = File(it.getString(0)).readBytes()
            val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // The photo is white; the first hair style of the pack is brown (#5D4037).
            val pixels = IntArray(saved.width * saved.height).also { px -> saved.getPixels(px, 0, saved.width, 0, 0, saved.width, saved.height) }
            val moved = hairBox(saved)!!
            assertTrue("saved photo shows the hair style where it was dragged: $placed -> $moved",
                Math.abs(moved.left - placed.left - 60) <= 2 && Math.abs(moved.top - placed.top - 40) <= 2 && moved.width() == placed.width())
            assertTrue("saved photo shows the photo", pixels.count { c -> c == Color.WHITE } > pixels.size / 4)
        }
    }

    /** Where the brown of the hair style is in the picture; null when none is. */
    private fun hairBox(picture: Bitmap): Rect? {
        var box: Rect? = null
        for (y in 0 until picture.height) for (x in 0 until picture.width) {
            val c = picture.getPixel(x, y)
            if (Color.red(c) in 75..110 && Color.green(c) in 48..80 && Color.blue(c) in 40..70) {
                box = box?.apply { union(x, y) } ?: Rect(x, y, x, y)
            }
        }
        return box
    }

    /** One finger put down at (x, y) and moved by (dx, dy) in steps, then lifted. */
    private fun drag(view: android.view.View, x: Float, y: Float, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        fun event(action: Int, f: Float) = MotionEvent.obtain(t, t + (f * 200).toLong(), action, x + dx * f, y + dy * f, 0)
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0f))
        for (i in 1..10) view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, i / 10f))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 1f))
        Screens.advance(100)
    }
}
