package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.xiaopo.flying.sticker.StickerView
import com.melvotix.ai.photoeditor.collagemaker.PhoneMediaStore
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.eraser.EraserView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Photo editor: a picked photo is changed by one tool (rotate, filter, adjust, crop, text, sticker,
 * eraser), saved, and handed to the share screen; the saved photo shows the tool's change. A ticked
 * adjustment is what the next tool starts from, and the eraser works on the photo as edited so far.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, the size Screens.layOut lays out at
class PhotoEditorTest {
    private var launched: ActivityController<Activity>? = null

    /** Leaves the editor as the user does, so its tools' work still running ends with it and reaches no later test's editor. */
    @After
    fun closeEditor() {
        launched?.pause()?.stop()?.destroy()
    }

    @Test
    fun rotateAndSaveOpensShareWithTheSavedPhoto() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "picked.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // As FragmentImagePickerEditor hands on: the destination EditorActivity with the file path.
        launched = Screens.launch(Intent(app, EditorActivity::class.java).putExtra("PICKER_IMG_LIST", photo.path))
        val editor = launched!!.get()
        waitForWork()
        Screens.assertAtTop(editor, R.id.backActionbar, R.id.doneActionButton) // the tool bar's row, above the photo
        Screens.tapText(editor, "Rotate")
        Screens.layOut(editor)
        Screens.tapText(editor, "Left")
        waitForWork()
        editor.findViewById<android.view.View>(R.id.tick).performClick()
        Screens.layOut(editor)
        Screens.touch(editor.findViewById(R.id.doneActionButton))

        val share = Screens.nextStarted(editor)!!
        assertEquals(ShareImageActivity::class.java.name, share.component?.className)
        @Suppress("DEPRECATION")
        val saved = File((share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!).path!!)
        assertTrue(saved.exists())
        val size = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue("saved photo is upright after rotating", size.height > size.width)
    }

    // The other tools, each on a grey photo with a blue square in its middle; the saved photo shows the change.
    @Test
    fun filterMonoTurnsTheSavedPhotoGrey() {
        val editor = openEditor()
        mono(editor)
        val centre = middle(save(editor))
        assertTrue("blue became grey", Math.abs(Color.blue(centre) - Color.red(centre)) < 20)
    }

    @Test
    fun adjustBrightnessBrightensTheSavedPhotoAndTheNextToolKeepsIt() {
        val editor = openEditor()
        Screens.tapText(editor, "Adjust")
        Screens.layOut(editor)
        drag(editor.findViewById(R.id.progressSeekBar), 0.5f, 1f) // Brightness from the middle to the top
        waitForWork()
        editor.findViewById<View>(R.id.tick).performClick()
        Screens.tapText(editor, "Rotate") // the next tool starts from the brightened photo
        Screens.layOut(editor)
        Screens.tapText(editor, "Left")
        waitForWork()
        editor.findViewById<View>(R.id.tick).performClick()
        val saved = save(editor)
        val centre = middle(saved)
        assertTrue("rotated", saved.height > saved.width)
        assertTrue("brighter blue", Color.red(centre) > 120 && Color.green(centre) > 170)
    }

    @Test
    fun cropToOneToOneSavesASquare() {
        val editor = openEditor()
        Screens.tapText(editor, "Crop")
        Screens.layOut(editor)
        Screens.tapText(editor, "1:1")
        editor.findViewById<View>(R.id.tick).performClick()
        waitForWork()
        val saved = save(editor)
        assertTrue("square: ${saved.width}x${saved.height}", Math.abs(saved.width - saved.height) <= 2)
    }

    @Test
    fun textIsWrittenOnTheSavedPhoto() {
        val editor = openEditor()
        Screens.tapText(editor, "Text")
        Screens.layOut(editor)
        val input = find<EditText>(editor.window.decorView)!!
        input.setText("Hello")
        find<ImageView>(editor.window.decorView) { it.contentDescription == "done" }!!.performClick()
        Screens.advance(500)
        val saved = save(editor)
        assertTrue("black text", pixels(saved).any { Color.red(it) < 40 && Color.green(it) < 40 && Color.blue(it) < 40 })
    }

    @Test
    fun aTouchedTextIsEditedInPlace() {
        val editor = openEditor()
        Screens.tapText(editor, "Text")
        Screens.layOut(editor)
        find<EditText>(editor.window.decorView)!!.setText("Hello there, world")
        find<ImageView>(editor.window.decorView) { it.contentDescription == "done" }!!.performClick()
        Screens.advance(500)
        val stickers = editor.findViewById<StickerView>(R.id.stickerView)
        val long = blackWidth(stickers.createBitmap())
        Screens.layOut(editor)
        Screens.touch(stickers) // the text sits in the middle; touching it opens it for editing
        Screens.layOut(editor)
        find<EditText>(editor.window.decorView)!!.setText("Hi")
        find<ImageView>(editor.window.decorView) { it.contentDescription == "done" }!!.performClick()
        Screens.advance(500)
        assertTrue("only the edited text is left", blackWidth(stickers.createBitmap()) < long / 2)
    }

    @Test
    fun stickerCoversTheMiddleOfTheSavedPhoto() {
        val editor = openEditor()
        Screens.tapText(editor, "Sticker")
        repeat(10) { Thread.sleep(100); Screens.advance(100) } // the bundled packs come from Room on a real thread
        Screens.layOut(editor)
        Screens.touch(editor.findViewById<RecyclerView>(R.id.packsRecycler).findViewHolderForAdapterPosition(0)!!.itemView) // the pack shows on screen
        Screens.waitUntil { editor.findViewById<StickerView>(R.id.stickerView).currentSticker != null } // the sticker's image loads on a real thread
        editor.findViewById<View>(R.id.btn_tick_template).performClick()
        val centre = middle(save(editor))
        assertTrue("the yellow star over the blue square", Color.red(centre) > 200 && Color.blue(centre) < 100)
    }

    @Test
    fun aToolTouchedWhileAnotherIsOpenOpensInItsPlace() {
        val editor = openEditor()
        Screens.tapText(editor, "Sticker")
        Screens.layOut(editor)
        Screens.touchText(editor.window.decorView, "Adjust")
        Screens.layOut(editor)
        Screens.assertOnScreen(editor, R.id.progressSeekBar)
    }

    @Test
    fun eraserCutsOutTheEditedSubjectAndErasesTheStroke() {
        val editor = openEditor()
        mono(editor) // an earlier edit, which the eraser works on and the save keeps
        Screens.tapText(editor, "Eraser")
        repeat(40) { Thread.sleep(100); Screens.advance(100) } // the cut-out, then the manual eraser opens
        Screens.assertOnScreen(editor, R.id.back, R.id.undoButton, R.id.btn_save, R.id.erase_sub_button, R.id.brush_size_4_button)
        drag(find<EraserView>(editor.window.decorView)!!, 0.5f, 0.5f, fromY = 0f, toY = 1f) // a stroke down the middle
        editor.findViewById<View>(R.id.btn_save).performClick()
        waitForWork()
        val saved = save(editor)
        assertTrue("grey background cut away", pixels(saved).none { Color.red(it) in 190..210 && Color.blue(it) in 190..210 })
        val subject = saved.getPixel(saved.width / 4, saved.height / 2)
        assertTrue("grey subject kept", Color.blue(subject) in 60..150 && Math.abs(Color.blue(subject) - Color.red(subject)) < 20)
        assertTrue("stroke erased", Color.blue(middle(saved)) < 50)
    }

    private fun openEditor(): Activity {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.rgb(200, 200, 200)); drawRect(150f, 50f, 250f, 150f, Paint().apply { color = Color.rgb(50, 100, 200) }) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        launched = Screens.launch(Intent(app, EditorActivity::class.java).putExtra("PICKER_IMG_LIST", photo.path))
        val editor = launched!!.get()
        waitForWork()
        Screens.layOut(editor)
        return editor
    }

    /** Filters -> the first Mono filter ("@adjust saturation 0") -> tick. */
    private fun mono(editor: Activity) {
        Screens.tapText(editor, "Filters")
        waitForWork()
        Screens.layOut(editor)
        Screens.tapText(editor, "Mono")
        waitForWork()
        Screens.layOut(editor)
        editor.findViewById<RecyclerView>(R.id.rvFilterPacks).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForWork()
        editor.findViewById<View>(R.id.tick).performClick()
    }

    /** Done in the tool bar; the photo the share screen gets. */
    private fun save(editor: Activity): Bitmap {
        Screens.layOut(editor)
        editor.findViewById<View>(R.id.doneActionButton).performClick()
        var share = shadowOf(editor).nextStartedActivity
        repeat(100) { // the photo is written on a real thread
            if (share == null) { Thread.sleep(100); Screens.advance(100); share = shadowOf(editor).nextStartedActivity }
        }
        assertEquals(ShareImageActivity::class.java.name, share!!.component?.className)
        @Suppress("DEPRECATION")
        val bytes = File(share!!.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!).readBytes()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun middle(b: Bitmap) = b.getPixel(b.width / 2, b.height / 2)
    private fun blackWidth(b: Bitmap): Int = pixels(b).withIndex()
        .filter { (_, c) -> Color.red(c) < 40 && Color.green(c) < 40 && Color.blue(c) < 40 && Color.alpha(c) > 200 }
        .map { it.index % b.width }.let { xs -> if (xs.isEmpty()) 0 else xs.max() - xs.min() }
    private fun pixels(b: Bitmap) = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }

    /** The first shown view of the type on the screen that fits [ok]. */
    private inline fun <reified T : View> find(root: View, noinline ok: (T) -> Boolean = { true }): T? =
        find(root, T::class.java, ok)

    private fun <T : View> find(v: View, type: Class<T>, ok: (T) -> Boolean): T? {
        if (type.isInstance(v) && v.isShown && ok(type.cast(v))) return type.cast(v)
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type, ok) } }
    }

    /** A finger drawn across the view, in fractions of its size. */
    private fun drag(view: View, fromX: Float, toX: Float, fromY: Float = 0.5f, toY: Float = 0.5f) {
        val t = android.os.SystemClock.uptimeMillis()
        fun ev(action: Int, f: Float) = MotionEvent.obtain(t, t + (f * 100).toLong(), action,
            view.width * (fromX + (toX - fromX) * f), view.height * (fromY + (toY - fromY) * f), 0)
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 0f))
        for (i in 1..10) view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, i / 10f))
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 1f))
    }

    /** Glide and the rotation run on real threads; gives them real time while the main looper runs. */
    private fun waitForWork() = repeat(10) { Thread.sleep(100); Screens.advance(100) }
}
