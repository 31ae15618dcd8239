package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.melvotix.ai.photoeditor.collagemaker.PhoneMediaStore
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.StandIns
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.AdapterSeeAllAiFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.ImageGenPref
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * AI image from home: an AI style, two gallery photos and an edited prompt give an image the AI
 * server made from the uploads; the coins it costs leave the balance the credit server holds;
 * Save puts it in the gallery and opens the Share screen. Without coins (free generations used
 * up) the prompt screen offers the reward dialog and nothing is generated.
 */
@RunWith(RobolectricTestRunner::class)
class AiImageTest {
    private lateinit var servers: StandIns
    private lateinit var creditUrl: String
    private val deviceId = "5d1e2f3a4b5c6d7e"   // Screens.setUpPhone's ANDROID_ID

    @Before
    fun startServers() {
        servers = StandIns()   // as ./start: the AI styles come from the Remote Config stand-in's console
        creditUrl = MyApplication.creditSystemDomain
    }

    @After
    fun stopServers() = servers.stop()

    @Test
    fun twoPhotosAndAStyleGiveAnImageSavedAndShared() {
        val home = openPromptWithTwoPhotos(coins = 10)
        Screens.waitUntil { promptCredits(home) == "10 Coins" }

        assertEquals("a couple in a photo studio", home.findViewById<EditText>(R.id.editext).text.toString())   // the style's prompt, not typed
        generate(home)
        Screens.waitUntil { home.findNavController(R.id.nav_host).currentDestination?.id == R.id.elrino_qwen_result }
        val shown = home.findViewById<ImageView>(R.id.userImage)
        Screens.waitUntil { shown.drawable != null }
        // The server's image: the two 80x60 uploads side by side, 160x60 (the screen scales it).
        val result = (shown.drawable as BitmapDrawable).bitmap
        assertEquals(160.0 / 60, result.width.toDouble() / result.height, 0.01)
        assertEquals(1, servers.ai.generateCalls)
        Screens.waitUntil { balance() == 10 - MyApplication.coinRequiredImage }   // paid in coins, as the prompt screen charges

        Screens.layOut(home)
        Screens.touchText(home.window.decorView, "Save")
        var share: Intent? = null
        Screens.waitUntil { shadowOf(home).nextStartedActivity?.takeIf { it.component != null }?.also { share = it } != null }   // past the picker's permission request
        assertEquals(ShareImageActivity::class.java.name, share!!.component!!.className)
        @Suppress("DEPRECATION")
        val path = share!!.getParcelableExtra<ExtrasShareImageActivity>("ShareImageActivity")!!.path!!
        assertTrue(path, path.contains("Pictures/") && File(path).length() > 0)
        home.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", arrayOf(path), null)!!
            .use { assertEquals(1, it.count) }   // in the phone's gallery
    }

    @Test
    fun withoutCoinsAndFreeGenerationsTheRewardDialogStopsIt() {
        val prefs = ImageGenPref(RuntimeEnvironment.getApplication())
        repeat(MyApplication.limitGenPhoto) { prefs.addImageGen() }
        val home = openPromptWithTwoPhotos(coins = 0)
        Screens.waitUntil { promptCredits(home) == "0 Coins" }

        home.findViewById<EditText>(R.id.editext).setText("")   // an empty prompt: Generate does nothing
        home.findViewById<View>(R.id.btnGenerate).performClick()
        Screens.advance(2000)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.watch_video) != null })
        home.findViewById<EditText>(R.id.editext).setText("a couple in a photo studio, in the snow")
        generate(home)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.watch_video).isShown)   // the reward dialog
        Screens.advance(2000)
        assertEquals(R.id.elrino_qwen_prompt, home.findNavController(R.id.nav_host).currentDestination?.id)
        assertEquals(0, servers.ai.generateCalls)
        assertEquals(0, balance())
    }

    /** Home (with [coins] given to the phone) -> the AI image card -> a style -> the picker with the phone's two photos -> Next: the prompt screen. */
    private fun openPromptWithTwoPhotos(coins: Int): Activity {
        Screens.setUpPhone()
        PhoneMediaStore.install()
        listOf(Color.RED, Color.BLUE).forEachIndexed { i, colour ->
            PhoneMediaStore.addPhoto("photo$i.png", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) })
        }
        val home = Screens.startHome()
        // Home's AI rows: the image and video style categories that Remote Config served.
        Screens.waitUntil { Screens.layOut(home); Screens.visibleTexts(home).containsAll(listOf("AI Photo", "Seasons", "AI Video", "Motion")) }
        Screens.waitUntil { call("GET", "api/coins/balance/") != null }   // home registered the device
        if (coins > 0) assertTrue(call("POST", "api/coins/claim/", """{"coins_amount":$coins,"claim_type":"daily_reward"}""") != null)

        home.findViewById<View>(R.id.cvImageToImage).performClick()   // the AI image card: all AI styles
        Screens.waitUntil { home.findNavController(R.id.nav_host).currentDestination?.id == R.id.fragmentSeeAllAi }
        Screens.layOut(home)
        val styles = home.findViewById<RecyclerView>(R.id.framePacksRecycler)
        assertEquals(2, styles.adapter!!.itemCount)   // the first category's two styles, Couple Studio first
        val tabs = home.findViewById<View>(R.id.frameHeadersRecycler)
        Screens.touchText(tabs, "Seasons")   // the second category's tab, where its word shows
        Screens.waitUntil { Screens.layOut(home); titles(styles) == listOf("Winter Snow", "Beach Day", "Autumn Park") }
        Screens.touchText(tabs, "AI Photo")   // back to the first
        Screens.waitUntil { Screens.layOut(home); titles(styles) == listOf("Couple Studio", "Anime Portrait") }
        styles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.waitUntil { Screens.allowPermissionRequest(home) != null }
        val grid = home.findViewById<RecyclerView>(R.id.rv_media)
        Screens.waitUntil { Screens.layOut(home); grid.childCount == 3 }   // the camera tile and the two photos
        (1..2).forEach { grid.findViewHolderForAdapterPosition(it)!!.itemView.performClick(); Screens.advance(300) }
        home.findViewById<View>(R.id.layout_content).findViewById<View>(R.id.view_done_top).performClick()   // Next
        Screens.advance(1000)
        assertEquals(R.id.elrino_qwen_prompt, home.findNavController(R.id.nav_host).currentDestination?.id)
        Screens.layOut(home)
        return home
    }

    private fun generate(home: Activity) {
        home.findViewById<View>(R.id.btnGenerate).performClick()
        Screens.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.watch_video)?.isShown == true ||
            home.findNavController(R.id.nav_host).currentDestination?.id != R.id.elrino_qwen_prompt }
    }

    /** The styles the list holds, by name. */
    private fun titles(styles: RecyclerView) = (styles.adapter as AdapterSeeAllAiFramePack).currentList.map { it.data?.title }

    private fun promptCredits(home: Activity) = home.findViewById<TextView>(R.id.tv_credits)?.text.toString()

    private fun balance(): Int = JsonParser.parseString(call("GET", "api/coins/balance/")!!)
        .asJsonObject["data"].asJsonObject["balance"].asInt

    /** A call to the credit server as this phone. */
    private fun call(method: String, path: String, body: String? = null): String? {
        val connection = URL(creditUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Device-Id", deviceId)
        if (body != null) connection.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        return if (connection.responseCode in 200..299) connection.inputStream.readBytes().decodeToString() else null
    }
}
