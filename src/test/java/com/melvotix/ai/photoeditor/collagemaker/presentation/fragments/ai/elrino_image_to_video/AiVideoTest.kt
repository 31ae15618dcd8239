package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.StandIns
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.ActivityIAPQwenAi
import com.melvotix.ai.photoeditor.collagemaker.PhoneMediaStore
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.VideoGenPref
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import org.jcodec.api.FrameGrab
import org.jcodec.common.io.ByteBufferSeekableByteChannel
import org.jcodec.scale.AWTUtil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * AI video from home, with the server stand-ins as ./start runs them: the AI video card's list, a
 * two-photo style, its preview, the picker and the prompt; Generate uploads both photos through
 * the video server's links and runs the workflow on the AI server until the player screen plays
 * its result, a clip showing the two photos in turn, which Download saves to the gallery; the free
 * generation is counted and the video credit is consumed. Past the free limit, a non-paying user
 * is sent to the subscription screen and nothing reaches the servers.
 */
@RunWith(RobolectricTestRunner::class)
class AiVideoTest {
    private lateinit var servers: StandIns
    private val savedSubScreen = MyApplication.isShowSubScreen

    @Before
    fun startServers() {
        servers = StandIns()
    }

    @After
    fun restore() {
        servers.stop()
        MyApplication.isShowSubScreen = savedSubScreen
    }

    @Test
    fun twoPhotosGiveAClipOfThemPlayedAndDownloaded() {
        val home = openVideoPrompt()
        assertTrue(credit("POST", "api/purchase_plan/", """{"plan_id":1}""") != null)   // a plan with video credits
        home.findViewById<View>(R.id.btnGenerate).performClick()
        Screens.waitUntil { home.navController?.currentDestination?.id == R.id.fragmentPlayVideo }

        // Both photos went up through the video server's links; the AI server's run made the video.
        assertEquals(2, servers.video.calls.count { it.startsWith("PUT /upload/") })
        val player = currentFragment(home) as GeneratedVideoFragment
        val url = player.binding!!.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(url, url.startsWith(MyApplication.apiDomain + "results/"))
        // An MP4 with a video track whose frames show the red photo, then the blue one.
        val video = URL(url).readBytes()
        val grab = FrameGrab.createFrameGrab(ByteBufferSeekableByteChannel(ByteBuffer.wrap(video), video.size))
        val colours = generateSequence { grab.nativeFrame }.map { AWTUtil.toBufferedImage(it).run { getRGB(width / 2, height / 2) } }
            .map { rgb -> (0..16 step 8).fold(Color.BLACK) { c, s -> if ((rgb shr s and 255) >= 128) c or (255 shl s) else c } }
        assertEquals(listOf(Color.RED, Color.BLUE), colours.distinct().toList())
        assertEquals(1, VideoGenPref(home).genValue)   // the free generation is counted
        Screens.waitUntil { credit("GET", "api/get_subscription/")?.contains("\"credits_used_for_video\":1") == true }

        Screens.layOut(home)
        home.findViewById<View>(R.id.download).performClick()
        val movies = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES)
        Screens.waitUntil { movies.listFiles()?.singleOrNull()?.length() == video.size.toLong() }
        assertArrayEquals(video, movies.listFiles()!!.single().readBytes())
    }

    @Test
    fun pastTheFreeLimitTheSubscriptionScreenOpensAndNothingIsGenerated() {
        val app = RuntimeEnvironment.getApplication()
        repeat(MyApplication.limitGenVideo) { VideoGenPref(app).addImageGen() }
        val home = openVideoPrompt()
        MyApplication.isShowSubScreen = true   // after the start, which would open the subscription screen before home
        home.findViewById<View>(R.id.btnGenerate).performClick()
        val next = Screens.nextStarted(home)!!
        assertEquals(ActivityIAPQwenAi::class.java.name, next.component?.className)
        Screens.advance(3000)
        assertEquals(emptyList<String>(), servers.video.calls.toList())
        assertEquals(0, servers.ai.generateCalls)
    }

    /** Home -> the AI video card -> the first served style (Hug, two photos) -> Use template -> the phone's two photos -> Next: the prompt screen. */
    private fun openVideoPrompt(): HomeActivity {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        listOf(Color.RED, Color.BLUE).forEachIndexed { i, colour ->
            PhoneMediaStore.addPhoto("photo$i.png", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) })
        }
        val home = Screens.startHome() as HomeActivity   // the splash fetched the video styles from the Remote Config stand-in
        Screens.layOut(home)
        Screens.waitUntil { credit("GET", "api/coins/balance/") != null }   // home registered the device

        home.findViewById<View>(R.id.cvImageToVideo).performClick()
        Screens.advance(500)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnWatchAd)?.performClick()  // "watch ad" offer
        Screens.advance(2000)
        Screens.layOut(home)
        home.findViewById<RecyclerView>(R.id.framePacksRecycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.advance(1000)
        Screens.layOut(home)
        home.findViewById<View>(R.id.useTemplateButton).performClick()
        Screens.advance(500)
        Screens.allowPermissionRequest(home)
        Screens.advance(1000)
        Screens.layOut(home)
        val grid = home.findViewById<RecyclerView>(R.id.rv_media)
        (1..2).forEach { grid.findViewHolderForAdapterPosition(it)!!.itemView.performClick(); Screens.advance(300) }
        home.findViewById<View>(R.id.layout_content).findViewById<View>(R.id.view_done_top).performClick()   // Next
        Screens.advance(1000)
        Screens.layOut(home)
        assertEquals(R.id.elrino_qwen_video_prompt, home.navController?.currentDestination?.id)
        return home
    }

    /** A call to the credit server as this phone. */
    private fun credit(method: String, path: String, body: String? = null): String? {
        val connection = URL(MyApplication.creditSystemDomain + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Device-Id", "5d1e2f3a4b5c6d7e")   // Screens.setUpPhone's ANDROID_ID
        if (body != null) connection.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        return if (connection.responseCode in 200..299) connection.inputStream.readBytes().decodeToString() else null
    }

    private fun currentFragment(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments.last()
}
