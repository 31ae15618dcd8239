/*
 * Runs the catalogue flows against a local AssetServer whose base URL is written into the app's
 * static address settings. Results are read both from the FramesDao that FramesViewModel holds and
 * from texts shown on screen. The @Before clears a static flag by reflection, and the @After stops
 * the server and writes back the three settings captured at construction, so each test starts from
 * the original addresses. Helpers find the Templates fragment through nested fragment managers and
 * read category titles from the dao.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.ViewModelStickers
import com.melvotix.assetserver.AssetServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The catalogue: at start the splash signs in to the asset server and the workers bring the
 * template and background categories into Room, which the Templates page lists; the editor's
 * sticker panel brings the sticker packs. Without the server the app still starts, and the
 * Templates page lists the bundled offline categories.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    private val server = AssetServer()
    /**
     * Captured when the test instance is built, before any test writes them; the index order
     * matches the restores in stopServer.
     */
    private val settings = listOf(MyApplication.assetApiDomain, Constants.MOBIFY_MEDIA_URL, Constants.CDN_MEDIA_URL)

    @Before
    fun freshStartOfAReturningUser() {
        // Robolectric keeps static state between tests: clear the sticker panel's once-per-process request flag.
        ViewModelStickers::class.java.getDeclaredField("isStickerHeaderInitialized").apply { isAccessible = true }.set(null, false)
    }

    @After
    fun stopServer() {
        server.stop()
        MyApplication.assetApiDomain = settings[0]
        Constants.MOBIFY_MEDIA_URL = settings[1]
        Constants.CDN_MEDIA_URL = settings[2]
    }

    @Test
    fun templatesBackgroundsAndStickersFromTheAssetServer() {
        // start gives the base URL, ending in a slash as the string templates below assume, so
        // every asset URL checked later begins with it.
        val base = server.start()
        MyApplication.assetApiDomain = base
        Constants.MOBIFY_MEDIA_URL = "${base}media/"
        Constants.CDN_MEDIA_URL = "${base}media/"
        val home = Screens.startHome() as FragmentActivity
        // The home page lists the background categories the server gave.
        Screens.waitUntil { Screens.layOut(home); Screens.visibleTexts(home).containsAll(listOf("Nature", "City")) }
        val dao = ViewModelProvider(home.templatesPage())[FramesViewModel::class.java].framesDao
        // Polled until the workers have written both parent categories; the lists compare in
        // order, so the dao's ordering is part of what is checked.
        Screens.waitUntil { titles(dao, "Template") == listOf("Birthday", "Love") && titles(dao, "Background") == listOf("Nature", "City") }
        // The inner first takes one emission of the Flow; the outer first takes its first header,
        // Birthday by the order checked above.
        val birthday = runBlocking(Dispatchers.IO) { dao.getFrameHeaderAndPacks("Template").first() }.first()
        assertEquals(listOf("Birthday Cake", "Birthday Balloons"), birthday.packList.map { it.title })
        assertEquals("${base}media/templates/birthday_cake/cover.png", birthday.packList[0].cover)
        // The id 1002 is passed to the dao as it stands; its status must read Rewarded.
        assertEquals("Rewarded", runBlocking(Dispatchers.IO) { dao.getMonetizationStatus(1002) })

        Screens.layOut(home)
        Screens.waitUntil { Screens.visibleTexts(home).containsAll(listOf("Birthday", "Love")) }
        // Classic shows only in the offline list (see the other test), so its absence means the
        // page took the server's categories.
        assertFalse(Screens.visibleTexts(home).contains("Classic"))

        // The editor's sticker panel fetches the sticker packs.
        val photo = File(home.cacheDir, "picked.png")
        // A 40x20 PNG in the cache dir gives the editor a real file path to open through
        // PICKER_IMG_LIST.
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val editor = Screens.launch(Intent(home, EditorActivity::class.java).putExtra("PICKER_IMG_LIST", photo.path)).get()
        Screens.layOut(editor)
        Screens.tapText(editor, "Sticker")
        // Sticker headers arrive only after the panel opens, so the dao is polled rather than read
        // once.
        Screens.waitUntil { runBlocking(Dispatchers.IO) { dao.getStickerHeaders().first() }.map { it.title } == listOf("Emoji", "Hearts") }
        // The pack file URLs must also carry the server base set above.
        Screens.waitUntil { runBlocking(Dispatchers.IO) { dao.getStickerPacks(301).first() }.map { it.file } ==
            listOf("${base}media/stickers/emoji/smile.png", "${base}media/stickers/emoji/wink.png") }
    }

    @Test
    fun withoutTheServerTheOfflineCategoriesShow() {
        // Port 0 binds a free loopback port, and use closes the socket before the app starts, so
        // the domain points at a port with nothing listening.
        MyApplication.assetApiDomain = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}/" }
        val home = Screens.startHome() as FragmentActivity
        // Called for the tap and the wait until the page is attached; the returned fragment is not
        // needed.
        home.templatesPage()
        Screens.layOut(home)
        Screens.waitUntil { Screens.visibleTexts(home).containsAll(listOf("Classic", "Minimal")) }
        // Birthday comes only from the server, so it must not show when the offline list is in
        // use.
        assertTrue(Screens.visibleTexts(home).none { it == "Birthday" || it == "Studio" })
    }

    /** Taps Templates in the bottom navigation; the page's fragment. */
    private fun FragmentActivity.templatesPage(): FragmentFrames {
        // A click through performClick, not a touch, so the item's place on screen does not
        // matter.
        findViewById<android.view.View>(R.id.nav_frames).performClick()
        Screens.advance(500)
        var page: FragmentFrames? = null
        // The lambda writes the outer var and returns whether it is set, so the poll ends on the
        // first lookup that finds the fragment, which the !! below relies on.
        Screens.waitUntil { page = findFragment(this); page != null }
        return page!!
    }

    private fun findFragment(activity: Activity): FragmentFrames? {
        // Depth-first: a fragment that is not a FragmentFrames has its children searched before
        // its next sibling; the first match is returned, or null if none is found in the tree.
        fun search(fragments: List<androidx.fragment.app.Fragment>): FragmentFrames? = fragments.firstNotNullOfOrNull {
            it as? FragmentFrames ?: search(it.childFragmentManager.fragments)
        }
        // The cast throws if the activity is not a FragmentActivity.
        return search((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    /**
     * Titles of the headers under the given parent, in the dao's order, from one Flow emission
     * read with runBlocking on Dispatchers.IO.
     */
    private fun titles(dao: FramesDao, parent: String) =
        runBlocking(Dispatchers.IO) { dao.getFrameHeaderAndPacks(parent).first() }.map { it.title }
}
