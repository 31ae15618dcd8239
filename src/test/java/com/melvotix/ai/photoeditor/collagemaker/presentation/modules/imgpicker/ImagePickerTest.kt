package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melvotix.ai.photoeditor.collagemaker.PhoneMediaStore
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.AllFramesEditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.PuzzleCollageViewActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePicker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/**
 * Image picker. From home's Collage card: a 2-photo layout opens the picker with the phone's
 * photos; an album touched in its list leaves that album's photos; a third pick is refused with the
 * layout's message; Done opens the collage screen with the two chosen files. The other entries
 * (opened as their features open them): the count limit, the Albums tab, Done handing the paths
 * on, and a camera photo coming back as the picked photo.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone: the photos and Done are touched where they show
    fun collagePickerShowsPhotosRefusesAThirdAndHandsPathsOn() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        val photos = (1..3).map { photo("DCIM/Camera") }
        photo("Pictures/Trips")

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
        assertEquals("camera tile + the 4 photos", 5, grid.adapter!!.itemCount)
        Screens.assertOnScreen(home, R.id.view_selected_album_drop_down, R.id.rv_media)   // the album row and the grid under it
        Screens.touchText(home.window.decorView, "All")      // the album row opens the album list
        Screens.touchText(home.window.decorView, "Camera")   // an album touched in the list
        assertEquals("camera tile + Camera's 3 photos", 4, grid.adapter!!.itemCount)
        (1..3).forEach { touchItem(home, grid, it) }
        assertEquals("cannot select more than 2 images", ShadowToast.getTextOfLatestToast())
        Screens.layOut(home)
        val strip = home.findViewById<View>(R.id.layout_content).findViewById<RecyclerView>(R.id.rv_selected_media)
        val chosen = (0..1).map { strip.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("the first chosen photo at its full size in the strip", chosen[1].height, chosen[0].height)

        Screens.touch(home.findViewById<View>(R.id.layout_content).findViewById(R.id.view_done_top))  // Done
        Screens.advance(1000)
        val next = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }  // past the permission request
        assertEquals(PuzzleCollageViewActivity::class.java.name, next.component?.className)
        // Newest photo first in the grid: photo3, then photo2.
        assertEquals(listOf(photos[2], photos[1]), next.getStringArrayListExtra("imagePath"))
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** A photo the phone's camera app saved into [folder] (one second after the last, as MediaStore dates are in seconds). */
    private fun photo(folder: String): String {
        Thread.sleep(1100)
        val name = "IMG_${System.nanoTime()}.png"
        PhoneMediaStore.addPhoto(name, Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888), folder)
        return File(Environment.getExternalStorageDirectory(), "$folder/$name").path
    }

    /** Home, then the picker opened as the feature of [tag] opens it (limit [count], next screen [next]). */
    private fun openPicker(tag: String, count: Int, next: Class<*>): Activity {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)   // allowed on an earlier visit
        val home = Screens.launch(Intent(app, HomeActivity::class.java)).get() as HomeActivity
        Screens.advance(1000)
        TedImagePicker.with(home, tag)
            .destinationIntent(Intent(home, next))
            .max(count, "cannot select more than $count images")
            .min(count, "select at least $count images for current Template")
            .bundleExtras(Bundle())
            .startMultiImageFragment()
        Screens.advance(1500)
        Screens.layOut(home)
        return home
    }

    private fun grid(home: Activity): RecyclerView = visible(home.window.decorView, R.id.rv_media)!! as RecyclerView

    private fun visible(v: View, id: Int, clickable: Boolean = false): View? {
        if (!v.isShown) return null
        if (v.id == id && (!clickable || v.hasOnClickListeners())) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) visible(v.getChildAt(i), id, clickable)?.let { return it }
        return null
    }

    /** Touches the picker's Done where it shows. */
    private fun done(home: Activity) {
        Screens.layOut(home)
        Screens.touch(visible(home.window.decorView, R.id.view_done_top, clickable = true)!!)
        Screens.advance(1000)
    }

    /** Touches the grid's photo at [position] where it shows on the phone's screen. */
    private fun touchItem(home: Activity, grid: RecyclerView, position: Int) {
        Screens.layOut(home)
        Screens.touch(grid.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun eachFeaturesPickerShowsThePhotosAndRefusesMoreThanItsCount() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        repeat(3) { photo("DCIM/Camera") }
        for (tag in listOf("ai", "imgToVideo", "bg_remover", "frames")) {
            val home = openPicker(tag, 2, EditorActivity::class.java)
            val grid = grid(home)
            assertEquals(tag, 4, grid.adapter!!.itemCount)   // camera tile + 3 photos
            ShadowToast.reset()
            (1..3).forEach { tapItem(grid, it) }
            assertEquals(tag, "cannot select more than 2 images", ShadowToast.getTextOfLatestToast())
            home.finish()
        }
    }

    @Test
    fun hairColourPickerOnAPhoneWithNoPhotosStillOffersTheCamera() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        val home = openPicker("hair_color", 1, EditorActivity::class.java)
        val grid = grid(home)
        assertEquals(1, grid.adapter!!.itemCount)
        tapItem(grid, 0)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(home).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun albumsTabListsThePhonesAlbums() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        photo("DCIM/Camera"); photo("Pictures/Screenshots"); photo("DCIM/Camera")
        for (tag in listOf("bg_remover", "editor")) {
            val home = openPicker(tag, 1, EditorActivity::class.java)
            (visible(home.window.decorView, R.id.tab_layout) as TabLayout).getTabAt(1)!!.select()   // the "Albums" tab
            Screens.advance(1000)
            Screens.layOut(home)
            val texts = Screens.visibleTexts(home)
            assertTrue("$tag: $texts", texts.containsAll(listOf("All", "3", "Camera", "2")))
            visible(home.window.decorView, R.id.rv_album_drop_down)!!.scrollBy(0, 10_000)   // the user scrolls down the list
            Screens.layOut(home)
            assertTrue("$tag: " + Screens.visibleTexts(home), Screens.visibleTexts(home).containsAll(listOf("Screenshots", "1")))
            home.finish()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone: the photo and Done are touched where they show
    fun doneHandsThePickedPathsToTheFeaturesNextScreen() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        GlobalValues.isHairStyle = false   // the background changer, not the hair style flow
        val photos = (1..2).map { photo("DCIM/Camera") }

        val remover = openPicker("bg_remover", 1, BGRemoverActivity::class.java)
        touchItem(remover, grid(remover), 1)
        var reached: Pair<Int, Bundle?>? = null   // the screen Done opens (it may go on from there by itself)
        (remover as FragmentActivity).findNavController(R.id.nav_host).addOnDestinationChangedListener { _, to, args ->
            if (reached == null && to.id != R.id.fragmentImagePickerBgRemover) reached = to.id to args
        }
        done(remover)
        assertEquals(R.id.fragmentAIBgRemover, reached!!.first)
        assertEquals(listOf(photos[1]), reached!!.second!!.getStringArrayList("PICKER_IMG_LIST"))

        val frames = openPicker("frames", 2, AllFramesEditorActivity::class.java)
        (1..2).forEach { tapItem(grid(frames), it) }
        done(frames)
        val framesEditor = Screens.nextStarted(frames)!!
        assertEquals(AllFramesEditorActivity::class.java.name, framesEditor.component!!.className)
        assertEquals(listOf(photos[1], photos[0]), framesEditor.getStringArrayListExtra("PICKER_IMG_LIST"))

        val editor = openPicker("editor", 1, EditorActivity::class.java)
        tapItem(grid(editor), 2)   // one photo: a tap opens the editor at once
        val editorIntent = Screens.nextStarted(editor)!!
        assertEquals(EditorActivity::class.java.name, editorIntent.component!!.className)
        assertEquals(photos[0], editorIntent.getStringExtra("PICKER_IMG_LIST"))
    }

    @Test
    @Config(shadows = [PhoneMediaScanner::class])
    fun aCameraPhotoComesBackAsThePickedPhoto() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        photo("DCIM/Camera")
        val home = openPicker("editor", 1, EditorActivity::class.java)
        tapItem(grid(home), 0)   // the camera tile
        val camera = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use {   // what the camera app writes
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null)
        repeat(10) { Thread.sleep(100); Screens.advance(100) }
        val editorIntent = Screens.nextStarted(home)!!
        assertEquals(EditorActivity::class.java.name, editorIntent.component!!.className)
        val taken = File(editorIntent.getStringExtra("PICKER_IMG_LIST")!!)
        assertTrue(taken.length() > 0)
        assertEquals(Environment.DIRECTORY_DCIM, taken.parentFile!!.name)
    }

    private fun tapItem(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Screens.advance(300)
    }
}

/** What a phone's media scanner does and Robolectric's does not: it reports each scanned file back. */
@Implements(MediaScannerConnection::class)
class PhoneMediaScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>?, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            paths?.forEach { callback?.onScanCompleted(it, null) }
        }
    }
}
