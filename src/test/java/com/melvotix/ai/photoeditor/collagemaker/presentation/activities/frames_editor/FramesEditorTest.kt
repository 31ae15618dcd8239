package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.MediaColumns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.RewardGenDialog
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.assetserver.AssetServer
import java.io.File
import java.net.URL
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Templates: from the Templates page a category and its "Rewarded" template (from the asset server)
 * open the preview; Use offers a rewarded ad or Premium instead of the picker, each touched at its
 * word (no ad ever loads, so after the app's fail limit the tries count as watched); the two
 * picked photos show in the template's slots in the editor; another frame from the bottom panel
 * replaces it; Save writes the picture into the media store and opens the Share screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FramesEditorTest {
    private val server = AssetServer()
    private val settings = listOf(MyApplication.assetApiDomain, Constants.MOBIFY_MEDIA_URL, Constants.CDN_MEDIA_URL)

    @After
    fun stopServer() {
        server.stop()
        MyApplication.assetApiDomain = settings[0]
        Constants.MOBIFY_MEDIA_URL = settings[1]
        Constants.CDN_MEDIA_URL = settings[2]
    }

    @Test
    fun rewardedTemplateShowsThePhotosSwitchesFrameAndSavesToShare() {
        val base = server.start()
        MyApplication.assetApiDomain = base
        Constants.MOBIFY_MEDIA_URL = "${base}media/"
        Constants.CDN_MEDIA_URL = "${base}media/"
        val app = RuntimeEnvironment.getApplication()
        PhoneMedia.files.clear()
        listOf(Color.RED, Color.BLUE).forEachIndexed { i, colour ->
            PhoneMedia.files += File(app.filesDir, "photo$i.png").apply {
                outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        val photos = PhoneMedia.files.map { it.path }
        Robolectric.setupContentProvider(PhoneMedia::class.java, "media")

        val home = Screens.startHome()   // a returning user online, with a fresh WorkManager
        home.findViewById<View>(R.id.nav_frames).performClick()
        Screens.waitUntil { Screens.layOut(home); Screens.visibleTexts(home).containsAll(listOf("Birthday", "Love")) }
        Screens.tapText(home, "Love")
        Screens.tapText(home, "Birthday")
        Screens.layOut(home)
        tapItem(home.findViewById(R.id.framePacksRecycler), 1) // "Birthday Balloons": Rewarded, two photos

        // The preview: Use offers a rewarded ad or Premium to this non-paying user.
        Screens.waitUntil { home.findViewById<View>(R.id.appCompatButton)?.isShown == true }
        home.findViewById<View>(R.id.appCompatButton).performClick()
        Screens.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.watch_video) != null } == true }
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(home.findViewById<RecyclerView>(R.id.rv_media) == null) // the picker is not open
        Screens.touchText(offer.window!!.decorView, "Go Premium")
        assertEquals(ActivityIAP::class.java.name, Screens.nextStarted(home)?.component?.className)
        // No ad ever loads: each failed try counts, and after the app's fail limit per ad the picker opens.
        repeat(MyApplication.rewardGenNo * MyApplication.rewardGenFailLimit) {
            wrap(offer)
            Screens.touch(offer.findViewById(R.id.tvWatch))   // the word on the watch button
            Screens.advance(300)
        }
        assertEquals(RewardGenDialog.AD_NOT_READY_MESSAGE, ShadowToast.getTextOfLatestToast())

        // The picker: the phone's two photos, then Done.
        Screens.waitUntil {
            Screens.allowPermissionRequest(home)
            Screens.layOut(home)
            home.findViewById<RecyclerView>(R.id.rv_media)?.adapter?.itemCount == 3 // camera tile + the photos
        }
        val grid = home.findViewById<RecyclerView>(R.id.rv_media)
        tapItem(grid, 1)
        tapItem(grid, 2)
        home.findViewById<View>(R.id.layout_content).findViewById<View>(R.id.view_done_top).performClick()
        // Past the permission request and the splash's hand-on to home: the editor.
        val editorIntent = generateSequence { Screens.nextStarted(home) }.first { it.component?.className == AllFramesEditorActivity::class.java.name }
        assertEquals(photos.toSet(), editorIntent.getStringArrayListExtra("PICKER_IMG_LIST")!!.toSet())

        // The editor: each photo in a slot of the template, cut by its mask, over the frame.
        val launched = Screens.launch(editorIntent)
        var editor = launched.get()
        val slots = { slots(editor.window.decorView) }
        val frame = { ((slots().first().parent as ViewGroup).getChildAt(0) as ImageView).drawable }
        Screens.waitUntil { Screens.layOut(editor); slots().size == 2 && slots().all { it.drawable != null && it.mask != null } && frame() != null }
        // The phone turns: the system recreates the editor, and the bottom panel from its arguments.
        editor = launched.recreate().get()
        Screens.waitUntil { Screens.layOut(editor); slots().size == 2 && slots().all { it.drawable != null && it.mask != null } && frame() != null }

        val balloonsFrame = frame()

        // Another frame from the bottom panel: "Love Hearts" (one photo) of the Love category.
        Screens.waitUntil { Screens.layOut(editor); Screens.findText(editor.window.decorView, "Love") != null } // the categories come from Room on a real thread
        Screens.tapText(editor, "Love")
        Screens.layOut(editor)
        tapItem(editor.findViewById(R.id.framePacksRecycler), 0)
        Screens.waitUntil { Screens.layOut(editor); slots().size == 1 && frame() != null && frame() !== balloonsFrame && slots()[0].mask != null }

        Screens.tapText(editor, "Save")
        val share = Screens.nextStarted(editor)!!
        assertEquals(ShareImageActivity::class.java.name, share.component?.className)
        @Suppress("DEPRECATION")
        val saved = File(share.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!)
        assertTrue("saved into the media store", saved in PhoneMedia.files)
        val pixels = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.let { b ->
            IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        }
        // Solid areas, not the JPEG's fringes: the frame fills most of the picture, the photo its slot.
        fun area(colour: Int) = pixels.count { near(it, colour) }
        assertTrue("the saved picture shows a photo", area(Color.RED) + area(Color.BLUE) > pixels.size / 2)
        assertTrue("the saved picture shows the new frame", area(colourOf("${base}media/templates/love_hearts/frame.png")) > 1000)
        assertTrue("the old frame is gone", area(colourOf("${base}media/templates/birthday_balloons/frame.png")) < 1000)
    }

    /** Lays the dialog's window out around its content again, as the phone's window manager does when the content grows (a ticked step). */
    private fun wrap(dialog: android.app.Dialog) = dialog.window!!.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun colourOf(url: String) = URL(url).openStream().use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)

    private fun near(a: Int, b: Int) =
        abs(Color.red(a) - Color.red(b)) < 24 && abs(Color.green(a) - Color.green(b)) < 24 && abs(Color.blue(a) - Color.blue(b)) < 24

    private fun slots(v: View): List<AllFramesEditorActivity.SlotView> = when (v) {
        is AllFramesEditorActivity.SlotView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { slots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tapItem(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Screens.advance(300)
    }

}

/** The phone's media store: its photos (ids 1..n, all in "Camera"), then the images saved into it. */
private class PhoneMedia : ContentProvider() {
    companion object { val files = mutableListOf<File>() }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?): MatrixCursor {
        val columns = projection ?: arrayOf(MediaColumns._ID)
        val cursor = MatrixCursor(columns)
        val ids = if (uri.lastPathSegment == "media") files.indices.reversed().map { it + 1L } else listOf(ContentUris.parseId(uri))
        for (id in ids) cursor.addRow(columns.map { column ->
            when (column) {
                MediaColumns._ID, MediaColumns.DATE_ADDED -> id
                MediaColumns.DATA -> files[id.toInt() - 1].path
                MediaColumns.BUCKET_DISPLAY_NAME -> "Camera"
                else -> null
            }
        }.toTypedArray())
        return cursor
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val dir = File(Environment.getExternalStorageDirectory(), values!!.getAsString(MediaColumns.RELATIVE_PATH) ?: "Pictures").apply { mkdirs() }
        val file = File(dir, values.getAsString(MediaColumns.DISPLAY_NAME))
        files += file
        val item = ContentUris.withAppendedId(uri, files.size.toLong())
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { file.outputStream() }
        return item
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/png"
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 1
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
}
