package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.PhoneMediaStore
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.StandIns
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import java.io.File
import java.net.URL
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog

/**
 * Background changer from home: Remove BG lists the catalogue's backgrounds; one is chosen, then a
 * photo (a red square on white) in the picker. The removal service cuts the subject out and the
 * editor shows it on the chosen background; Flip mirrors it; a ticked adjustment stays through the
 * next tool (Filters, cancelled); Save writes the editor's composite to the gallery and opens the
 * Share screen with it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, the size Screens.layOut lays out at
class BgRemoverTest {
    private lateinit var servers: StandIns

    @Before
    fun startServers() {
        servers = StandIns()   // as ./start runs them, on the app's own defaults (no API key set)
    }

    @After
    fun stopServers() {
        servers.stop()
    }

    @Test
    fun subjectOnChosenBackgroundFlipsAndSavesToShare() {
        val (editorIntent, chosen) = openEditor { it.editor == "bg_remover" && it.tag_title == "Free" }
        val editor = Screens.launch(editorIntent).get() as BGRemoverActivity
        waitForWork(editor)
        val background = URL(chosen.file).openStream().use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)
        assertEquals("the chosen background", background, editor.binding.frameImage.drawable.toBitmap(8, 8).getPixel(4, 4))
        assertEquals("the subject alone, the photo's white cut away", listOf("red", "clear"), colours(editor.binding.userImage1.getCurrentBitmap()!!))
        Screens.assertAtTop(editor, R.id.backActionbar, R.id.doneActionButton)

        Screens.tapText(editor, "Flip")
        waitForWork(editor)
        assertEquals("the subject mirrored", listOf("clear", "red"), colours(editor.binding.userImage1.getCurrentBitmap()!!))

        Screens.tapText(editor, "Adjust")                                      // Brightness to the bottom, tick
        Screens.layOut(editor)
        val bar = editor.findViewById<View>(R.id.progressSeekBar)
        listOf(MotionEvent.ACTION_DOWN to 0.5f, MotionEvent.ACTION_MOVE to 0.25f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_UP to 0f)
            .forEach { (action, x) -> bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * x, bar.height / 2f, 0)) }
        waitForWork(editor)
        editor.findViewById<View>(R.id.tick).performClick()
        Screens.tapText(editor, "Filters")                                     // then Filters, cancelled
        Screens.layOut(editor)
        editor.findViewById<View>(R.id.cross).performClick()
        val shown = editor.binding.userImage1.getCurrentBitmap()!!.let { IntArray(it.width * it.height).apply { it.getPixels(this, 0, it.width, 0, 0, it.width, it.height) } }
        assertTrue("the subject darkened", Color.RED !in shown && 0xFF9B0000.toInt() in shown)

        Screens.layOut(editor)
        val composite = editor.binding.stickerView.createBitmap()
        Screens.touch(editor.findViewById(R.id.doneActionButton))              // Save
        val share = waitFor { shadowOf(editor).nextStartedActivity }
        assertEquals(ShareImageActivity::class.java.name, share.component!!.className)
        @Suppress("DEPRECATION")
        val saved = File(share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!)
        assertTrue("in the gallery's Pictures", saved.path.startsWith(File(Environment.getExternalStorageDirectory(), "Pictures").path))
        val image = saved.inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals("the editor's composite", composite.width, image.width)
        for (x in listOf(composite.width / 4, composite.width * 3 / 4)) {
            val (a, b) = composite.getPixel(x, composite.height / 2) to image.getPixel(x, image.height / 2)
            assertTrue("pixel $x", listOf(16, 8, 0).all { abs((a shr it and 255) - (b shr it and 255)) < 8 })
        }
        val centre = image.getPixel(image.width / 2, image.height / 2)   // between the subject and its mirror place: no add-photo mark
        assertTrue("the background in the centre", listOf(16, 8, 0).all { abs((background shr it and 255) - (centre shr it and 255)) < 8 })
    }

    /**
     * From the app's start to a background editor: Remove BG, the first catalogue background [pick]
     * takes, Use, the reward offer, the photo (a red square on white), Done. The editor's intent
     * and the chosen background.
     */
    internal fun openEditor(pick: (ModelFramePack) -> Boolean): Pair<Intent, ModelFramePack> {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        PhoneMediaStore.addPhoto("subject.png", Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 10 until 30) for (y in 30 until 50) setPixel(x, y, Color.RED)
        })

        val home = Screens.startHome()   // a returning user online, with a fresh WorkManager
        val dao = ViewModelProvider(home as androidx.fragment.app.FragmentActivity)[FramesViewModel::class.java].framesDao
        val backgrounds = waitFor {   // the catalogue's backgrounds reach Room
            runBlocking(Dispatchers.IO) { dao.getFrameHeaderAndPacks("Background").first() }.flatMap { it.packList }
                .takeIf { packs -> packs.any(pick) }
        }
        Screens.layOut(home)
        home.findViewById<View>(R.id.cl_remove_bg).performClick()             // Remove BG
        val list = waitFor { home.findViewById<RecyclerView>(R.id.framePacksRecycler)?.takeIf { it.adapter?.itemCount == backgrounds.size } }
        val chosen = backgrounds.indexOfFirst(pick)
        list.scrollToPosition(chosen)
        tapItem(home, list, chosen)
        Screens.layOut(home)
        home.findViewById<View>(R.id.appCompatButton).performClick()          // Use
        // The reward pop-up: no ad ever loads, and after the app's fail limit Watch video lets the user on.
        val popUp = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.watch_video) != null } }
        val grid = waitFor {
            if (popUp.isShowing) popUp.findViewById<View>(R.id.watch_video).performClick()
            Screens.allowPermissionRequest(home)
            home.findViewById<RecyclerView>(R.id.rv_media)?.takeIf { it.adapter?.itemCount == 2 }   // camera tile + the photo
        }
        tapItem(home, grid, 1)
        clickable(home.window.decorView, R.id.view_done_top)!!.performClick()   // Done

        // The removal service cuts the subject out; the editor opens with it (screens started earlier are passed over).
        val editorIntent = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.hasExtra("ERASED_BITMAP_PATH") } }
        return editorIntent to backgrounds[chosen]
    }

    /** What the picture shows at the left and right quarter of its middle line. */
    private fun colours(picture: Bitmap) = listOf(picture.width / 4, picture.width * 3 / 4).map { x ->
        val p = picture.getPixel(x, picture.height / 2)
        when {
            Color.alpha(p) == 0 -> "clear"
            Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) < 60 -> "red"
            else -> String.format("#%08X", p)
        }
    }

    internal fun tapItem(activity: Activity, list: RecyclerView, position: Int) {
        waitFor { list.scrollToPosition(position); Screens.layOut(activity); list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        Screens.advance(1000)
    }

    /** The view with this id that takes clicks (the picker's layout repeats some ids). */
    private fun clickable(v: View, id: Int): View? {
        if (v.id == id && v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i), id)?.let { return it }
        return null
    }

    /** The removal service, Glide and saving run on real threads; gives them real time while the main looper runs. */
    private fun waitForWork(activity: Activity) = repeat(20) { Thread.sleep(100); Screens.layOut(activity) }

    internal fun <T> waitFor(get: () -> T?): T {
        repeat(100) { get()?.let { return it }; Thread.sleep(100); Screens.advance(200) }
        error("timed out")
    }
}
