/*
 * Walks the path from save to Share screen to My Work under Robolectric, with PhoneMediaStore
 * installed so that ImageUtils.saveMediaToStorage writes the rows the My Work grid later queries.
 * Every test begins with Screens.setUpPhone and PhoneMediaStore.install. The private helpers save
 * pictures a second apart, open My Work past its permission request, read the adapter's paths, and
 * open the Share screen directly with an ExtrasShareImageActivity under the "ShareImageActivity"
 * key. Tests that touch globals, such as MyApplication.creditSystemDomain,
 * GlobalValues.againEditing or RateUsManager.rating_counter, set or restore them so that the next
 * test starts from a known value.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.PhoneMediaStore
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.Extras
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.AdapterMyWork
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.RateUsManager
import com.melvotix.creditserver.CreditServer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * An editor's save lands in the gallery album; the Share screen opened with its path shows it and
 * shares it; My Work lists it and opens it again in the Share screen (with delete). Then My Work's
 * sorting, delete, AI videos tab, name and avatar, and the Share screen's buttons and rate prompt.
 */
@RunWith(RobolectricTestRunner::class)
class ShareAndMyWorkTest {

    @Test
    fun savedImageIsSharedAndListedInMyWork() {
        Screens.setUpPhone()
        val app = RuntimeEnvironment.getApplication()
        PhoneMediaStore.install()
        val picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The returned path is the value later asserts match against: the shared stream's last
        // segment and the path in My Work's reopened extras.
        val saved = ImageUtils.saveMediaToStorage(app, picture)!!   // what the editors call on Save

        val extras = ExtrasShareImageActivity().apply { path = saved; isFromMyWork = false }
        // The extras are built by hand with isFromMyWork false, as an editor's save would open the
        // screen.
        val share = Screens.launch(Intent(app, ShareImageActivity::class.java).putExtra("ShareImageActivity", extras)).get()
        Screens.layOut(share)
        Screens.advance(2000)
        assertNotNull(share.findViewById<ImageView>(R.id.savedImg).drawable)
        Screens.tapText(share, "Other")
        val chooser = Screens.nextStarted(share)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.melvotix.ai.photoeditor.collagemaker.myfileprovider", stream.authority)
        // The stream is a content URI of the app's FileProvider authority, not the file path; only
        // its last segment carries the saved file's name.
        assertEquals(File(saved).name, stream.lastPathSegment)

        val home = Screens.launch(Intent(app, HomeActivity::class.java)).get()
        Screens.advance(1000)
        home.findViewById<android.view.View>(R.id.nav_my_work).performClick()
        Screens.advance(500)
        // allowPermissionRequest returns the permissions that were asked for, so the My Work tab
        // must ask for exactly this one.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), Screens.allowPermissionRequest(home))
        Screens.layOut(home)
        val grid = home.findViewById<RecyclerView>(R.id.myWorkRecycler)
        // Exactly one item, because the picture saved above is the only row in the fake store.
        assertEquals(1, grid.adapter!!.itemCount)
        grid.getChildAt(0).performClick()
        val again = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == ShareImageActivity::class.java.name }
        @Suppress("DEPRECATION")
        val reopened = again.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!
        assertEquals(saved, reopened.path)
        // Unlike the extras built above with isFromMyWork false, the ones My Work sends report
        // fromMyWork true.
        assertTrue(reopened.fromMyWork)
    }

    /**
     * Read on each use instead of being stored, so each test gets the application of its own
     * Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Saves a picture as the editors do and returns its path; saves lie a second apart, as MediaStore dates are in seconds. */
    private fun save(colour: Int): String {
        // 1100 ms rather than 1000 leaves a margin, so two consecutive saves cannot land in the
        // same whole second of DATE_ADDED.
        Thread.sleep(1100)
        val picture = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        return ImageUtils.saveMediaToStorage(app, picture)!!
    }

    /**
     * Same walk to My Work as in the first test, except that the permission result is not checked.
     * Callers get home laid out and showing My Work.
     */
    private fun openMyWork(): Activity {
        val home = Screens.launch(Intent(app, HomeActivity::class.java)).get()
        Screens.advance(1000)
        home.findViewById<View>(R.id.nav_my_work).performClick()
        Screens.advance(500)
        Screens.allowPermissionRequest(home)
        Screens.layOut(home)
        return home
    }

    private fun shownPaths(home: Activity): List<String> {
        Screens.layOut(home)
        // Reads the adapter's current list rather than its child views, so items laid out off
        // screen still count. A null path throws.
        return (home.findViewById<RecyclerView>(R.id.myWorkRecycler).adapter as AdapterMyWork).currentList().map { it.path!! }
    }

    private fun openShare(path: String): Activity {
        val extras = ExtrasShareImageActivity().apply { this.path = path; isFromMyWork = false }
        return Screens.launch(Intent(app, ShareImageActivity::class.java).putExtra("ShareImageActivity", extras)).get()
    }

    /**
     * Ten rounds of a 100 ms real sleep plus 100 ms of advanced time: about a second of each, so
     * that work on other threads can post its results back.
     */
    private fun waitForWork() = repeat(10) { Thread.sleep(100); Screens.advance(100) }

    @Test
    fun myWorkListsNewestFirstAndOldestFirstAfterSorting() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        val older = save(Color.RED)
        val newer = save(Color.BLUE)
        val home = openMyWork()
        // Newest first by default: blue was saved at least 1.1 s after red.
        assertEquals(listOf(newer, older), shownPaths(home))

        // Opens the sort popup from cl_sort, taps the given option in the latest popup window,
        // then waits for the list to reload.
        fun sortBy(option: Int) {
            home.findViewById<View>(R.id.cl_sort).performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(option).performClick()
            waitForWork()
        }
        // tv_none gives save order, oldest first; tv_date below brings back newest first.
        sortBy(R.id.tv_none)
        assertEquals(listOf(older, newer), shownPaths(home))
        sortBy(R.id.tv_date)
        assertEquals(listOf(newer, older), shownPaths(home))
    }

    @Test
    fun deleteOnTheShareScreenOfMyWorkRemovesTheImage() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        val older = save(Color.RED)
        val newer = save(Color.BLUE)
        val home = openMyWork()
        // Position 0 is the newest, so the blue picture is the one deleted.
        home.findViewById<RecyclerView>(R.id.myWorkRecycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val share = Screens.launch(generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == ShareImageActivity::class.java.name }).get()

        share.findViewById<View>(R.id.deletebtn_img).performClick()
        // buttonYes confirms the delete. After the wait, the Share screen is finishing, the file
        // is gone and the store holds one row.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()
        waitForWork()
        assertTrue(share.isFinishing)
        assertFalse(File(newer).exists())
        // Queries the fake store directly: of the two rows, only the older one may remain.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { assertEquals(1, it.count) }
        // The same home activity now lists only the older path.
        assertEquals(listOf(older), shownPaths(home))
    }

    @Test
    fun aiVideosTabShowsTheEmptyStateWhenTheServerHasNoVideos() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        val server = CreditServer()
        val domain = MyApplication.creditSystemDomain
        // The credit domain points at a local CreditServer and is restored in finally, so a failed
        // assert cannot carry the address into later tests.
        MyApplication.creditSystemDomain = server.start()
        try {
            val home = openMyWork()
            home.findViewById<View>(R.id.ai_videos).performClick()
            waitForWork()
            // With no videos, the AI videos layout shows its empty view noImage1, and the sort
            // control turns INVISIBLE so there is no sorting there.
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.aiVideosLayout).visibility)
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.noImage1).visibility)
            assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.cl_sort).visibility)
            home.findViewById<View>(R.id.my_work).performClick()
            // No wait before this check: switching back to My Work changes the visibility at once.
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.myWorkLayout).visibility)
        } finally {
            server.stop()
            MyApplication.creditSystemDomain = domain
        }
    }

    @Test
    fun nameAndAvatarStayAfterARestart() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        val first = openMyWork()
        first.findViewById<View>(R.id.edit_name).performClick()
        // The name is typed into the dialog and confirmed. It must then outlive this activity and
        // show as the title of a new home.
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.inputEditText).setText("Mia")
            findViewById<View>(R.id.btn_ok).performClick()
        }
        avatarSheet(first).getChildAt(1).performClick()   // the second avatar
        waitForWork()
        // The first home finishes before a second opens, so the name and avatar shown next cannot
        // come from the live activity.
        first.finish()

        val again = openMyWork()
        waitForWork()
        assertEquals("Mia", again.findViewById<TextView>(R.id.title).text.toString())
        // To Settings and back: My Work's view is made again, its avatars are not doubled.
        Screens.layOut(again)
        Screens.touch(again.findViewById(R.id.setting))
        (again as HomeActivity).onBackPressedDispatcher.onBackPressed()
        waitForWork()

        val sheet = avatarSheet(again)

        // Four avatars in all; a list doubled by the Settings round trip would hold eight.
        assertEquals(4, sheet.adapter!!.itemCount)
        // Only the marker of the avatar picked before the restart, index 1, is visible.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE),
            (0 until 4).map { sheet.getChildAt(it).findViewById<View>(R.id.avatar_selected).visibility })
    }

    /** Opens the avatar bottom sheet of My Work and returns its laid-out grid. */
    private fun avatarSheet(home: Activity): RecyclerView {
        home.findViewById<View>(R.id.change_avatar).performClick()
        Screens.advance(500)
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        // The sheet's window is measured at exactly 1080 wide and at most 1920 high, then laid out
        // at the full 1080x1920. The grid needs that layout to create the child views that
        // getChildAt reaches.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        window.layout(0, 0, 1080, 1920)
        Screens.advance(300)
        return window.findViewById(R.id.rvAvatar)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, where the picture and the buttons are checked on screen
    fun shareScreenShowsThePictureLargeEditsAgainUploadsMoreAndGoesHome() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        PhoneMediaStore.addPhoto("red.png", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        // An edit first (of a saved green picture), whose share screen compares before and after: the editor flags a one-photo job.
        Screens.launch(Intent(app, EditorActivity::class.java).putExtra("PICKER_IMG_LIST", save(Color.GREEN)))
        // The flag is already true when the collage flow starts, so the slider check on the
        // collage's Share screen runs after a one-photo edit was flagged.
        assertTrue(Extras.isSingleImage)
        // Then a collage: home -> Collage -> the first layout -> both photos (red, green) -> Done -> the collage's Save.
        val home = Screens.launch(Intent(app, HomeActivity::class.java)).get()
        Screens.advance(1000)
        Screens.layOut(home)
        Screens.touch(home.findViewById(R.id.cl_collage))
        Screens.advance(1000)
        Screens.layOut(home)
        Screens.touch(home.findViewById<RecyclerView>(R.id.rvTemplates).findViewHolderForAdapterPosition(0)!!.itemView)
        // Three items: the camera tile, red.png and the green save. Each round of the wait also
        // grants the picker's permission request if one is pending.
        Screens.waitUntil { Screens.allowPermissionRequest(home); Screens.layOut(home); home.findViewById<RecyclerView>(R.id.rv_media)?.adapter?.itemCount == 3 }
        (1..2).forEach { Screens.layOut(home); Screens.touch(home.findViewById<RecyclerView>(R.id.rv_media).findViewHolderForAdapterPosition(it)!!.itemView) }
        Screens.touch(home.findViewById<View>(R.id.layout_content).findViewById(R.id.view_done_top))
        Screens.advance(1000)
        // The first started intent with a component is the collage screen; intents without one are
        // dropped.
        val collage = Screens.launch(generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }).get()
        Screens.layOut(collage)
        Screens.advance(1000)
        Screens.touch(collage.findViewById(R.id.doneActionButton))
        // peekNextStartedActivity leaves the intent in the queue, so this poll does not consume
        // the Share intent launched on the next line.
        Screens.waitUntil { shadowOf(collage).peekNextStartedActivity()?.component != null }
        val share = Screens.launch(shadowOf(collage).nextStartedActivity).get()
        @Suppress("DEPRECATION")
        val saved = share.intent.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!
        Screens.layOut(share)
        assertEquals("the collage without the edit's before/after slider", View.GONE, share.findViewById<View>(R.id.slider).visibility)
        Screens.assertOnScreen(share, R.id.savedImg, R.id.cl_edit, R.id.cl_uploadMore, R.id.cl_back)
        val picture = share.findViewById<View>(R.id.savedImg)
        // 360 dp at xxhdpi's factor of 3 is 1080 px. The 640 dp height is 1920 px, and the picture
        // must be taller than a third of it, 640 px.
        assertEquals(1080, picture.width)   // the screen's width
        assertTrue("the picture is ${picture.height} px high", picture.height > 1920 / 3)
        val root = share.window.decorView
        Screens.touchText(root, "Edit")
        val edit = shadowOf(share).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, edit.component!!.className)
        // Edit hands the saved collage's path back to EditorActivity as one string extra, not as a
        // list.
        assertEquals(saved, edit.getStringExtra("PICKER_IMG_LIST"))

        // Upload runs with currentEditor set to "EditorActivity". It opens home and sets
        // againEditing.
        GlobalValues.currentEditor = "EditorActivity"
        Screens.touchText(root, "Upload")
        assertEquals(HomeActivity::class.java.name, shadowOf(share).nextStartedActivity.component!!.className)
        assertTrue(GlobalValues.againEditing)
        GlobalValues.againEditing = false   // the home this opens would take it; none opens here, and a later test's home would

        Screens.touchText(root, "Home")   // the third button's word
        assertEquals(HomeActivity::class.java.name, shadowOf(share).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRatePromptShowsOnEverySecondSave() {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        RateUsManager.rating_counter = 0   // a fresh start of the app
        val saved = save(Color.YELLOW)
        // Each round clears the dialog record, opens a new Share screen for the same picture and
        // counts the showing rate dialogs. Starting from a counter of 0, the prompt shows on the
        // second and fourth openings.
        val prompts = (1..4).map {
            ShadowDialog.reset()
            openShare(saved)
            ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<View>(R.id.rate_us_submit_btn) != null }
        }
        assertEquals(listOf(0, 1, 0, 1), prompts)
    }
}
