package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFramePack
import java.net.URL
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Classic editor, entered from home as BgRemoverTest enters the background changer, with the
 * background whose editor is photo_editing_classics: the cut-out stands over that background;
 * Templates puts another background of the category under it, Flip mirrors the cut-out, Write adds
 * a typed text; Save opens the Share screen with that picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, the size Screens.layOut lays out at
class ClassicEditingTest {
    private val removeBg = BgRemoverTest()

    @Before
    fun startServers() = removeBg.startServers()

    @After
    fun stopServers() = removeBg.stopServers()

    @Test
    fun cutOutOverBackgroundSwitchesFlipsWritesAndSaves() {
        val (intent, forest) = removeBg.openEditor { it.editor == "photo_editing_classics" }
        val editor = Screens.launch(intent).get() as ClassicEditingActivity
        val picture = { Screens.layOut(editor); editor.binding.stickerView.createBitmap() }
        Screens.waitUntil { picture().shows(red, colourOf(forest.file)) }
        assertTrue(Screens.visibleTexts(editor).containsAll(listOf("Templates", "Write", "Sticker", "Flip")))

        // Two fingers spread to twice as far apart on the picture, then back: both effect layers grow twice as large, then come back.
        pinch(editor.binding.stickerView, 200f, 400f)
        assertEquals(2f, editor.binding.spiralBg.scaleX, 0.05f)
        pinch(editor.binding.stickerView, 400f, 200f)
        assertEquals(1f, editor.binding.spiralBg.scaleX, 0.05f)

        Screens.tapText(editor, "Templates")                                   // the category's other background
        val list = removeBg.waitFor { editor.findViewById<RecyclerView>(R.id.framePacksRecycler)?.takeIf { it.adapter?.itemCount == 2 } }
        val other = (list.adapter as AdapterFramePack).currentList.indexOfFirst { it.data!!.id != forest.id }
        val beach = colourOf((list.adapter as AdapterFramePack).currentList[other].data!!.file)
        removeBg.tapItem(editor, list, other)
        Screens.waitUntil { picture().shows(red, beach) }
        editor.findViewById<View>(R.id.btn_tick_template).performClick()

        Screens.tapText(editor, "Flip")
        Screens.waitUntil { picture().shows(beach, red) }

        val plain = picture()
        Screens.tapText(editor, "Write")
        val panel = editor.binding.fragmentContainer.touchables
        panel.filterIsInstance<EditText>().single().setText("Hello")
        panel.single { it.contentDescription == "done" }.performClick()
        val written = picture()
        assertTrue("the text on the picture", written.shows(beach, red) && !written.sameAs(plain))

        Screens.assertAtTop(editor, R.id.backActionbar, R.id.doneActionButton)
        Screens.touch(editor.findViewById(R.id.doneActionButton))              // Save
        val share = removeBg.waitFor { shadowOf(editor).nextStartedActivity }
        assertEquals(ShareImageActivity::class.java.name, share.component!!.className)
        @Suppress("DEPRECATION")
        val path = share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!
        val saved = editor.contentResolver.openInputStream(Uri.parse(path)).use { BitmapFactory.decodeStream(it) }
        assertTrue("the subject over the chosen background", saved.shows(beach, red))
        assertTrue("with the text", saved.distance(written) < saved.distance(plain))
    }

    /** Two fingers on the centre of [view] (the picture), [from] px apart, moved in steps to [to] px apart, sent to its window as on the screen. */
    private fun pinch(view: View, from: Float, to: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val fingers = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun send(action: Int, apart: Float, count: Int = 2) {
            val places = Array(count) { MotionEvent.PointerCoords().apply { x = at[0] + view.width / 2f + (it - 0.5f) * apart; y = at[1] + view.height / 2f; pressure = 1f; size = 1f } }
            val now = SystemClock.uptimeMillis()
            MotionEvent.obtain(now, now, action, count, fingers, places, 0, 0, 1f, 1f, 0, 0, 0, 0).apply { view.rootView.dispatchTouchEvent(this) }.recycle()
        }
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(MotionEvent.ACTION_DOWN, from, 1)
        send(MotionEvent.ACTION_POINTER_DOWN or second, from)
        for (step in 1..4) send(MotionEvent.ACTION_MOVE, from + (to - from) * step / 4)
        send(MotionEvent.ACTION_POINTER_UP or second, to)
        send(MotionEvent.ACTION_UP, to, 1)
        Screens.advance(300)
    }

    private val red = 0xFFFF0000.toInt()

    private fun colourOf(file: String?) = URL(file).openStream().use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)

    /** The picture's middle line shows [left] at its left quarter and [right] at its right quarter. */
    private fun Bitmap.shows(left: Int, right: Int) = listOf(0.25f to left, 0.75f to right).all { (x, colour) ->
        val p = getPixel((width * x).toInt(), height / 2)
        listOf(16, 8, 0).all { abs((p shr it and 255) - (colour shr it and 255)) < 24 }
    }

    /** How far two pictures of one size lie apart, over a grid of their pixels. */
    private fun Bitmap.distance(other: Bitmap) = (0 until width step 4).sumOf { x ->
        (0 until height step 4).sumOf { y -> listOf(16, 8, 0).sumOf { abs((getPixel(x, y) shr it and 255) - (other.getPixel(x, y) shr it and 255)) } }
    }
}
