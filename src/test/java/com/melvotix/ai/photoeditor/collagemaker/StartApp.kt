package com.melvotix.ai.photoeditor.collagemaker

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenViewModel
import com.melvotix.LoopbackServer
import com.melvotix.UploadStore
import com.melvotix.aiserver.AiServer
import com.melvotix.assetserver.AssetServer
import com.melvotix.bgremoverserver.BgRemoverServer
import com.melvotix.creditserver.CreditServer
import com.melvotix.videoserver.VideoServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): launches the launcher activity as a phone's launcher does and
 * follows the screens it hands on to, printing each screen and its visible texts, until a screen
 * waits for the user. The server stand-ins (stubs/com/melvotix) run on loopback and the app's
 * server settings point at them ([StandIns]). Run alone with -Dtest=StartApp; the normal test run
 * leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        StandIns()
        var intent = Screens.launcherIntent()
        for (hop in 0 until 6) {
            val activity = Screens.launch(intent).get()
            Screens.advance(500)
            println("SCREEN ${activity.javaClass.name}")
            Screens.visibleTexts(activity).forEach { println("  | $it") }
            var next = Screens.nextStarted(activity)
            while (next != null && next.component == null) {
                val asked = Screens.allowPermissionRequest(activity) ?: break
                println("(asks for ${asked.joinToString()}: allowed)")
                next = Screens.nextStarted(activity)
            }
            if (next == null) {
                println("(waits for the user)")
                return
            }
            intent = next
        }
    }
}

/**
 * The server stand-ins as ./start runs them, each started on loopback with the app's setting
 * pointed at it; the AI and video stand-ins share one upload store, as the one backend they stand
 * for, and background removal answers on the AI stand-in's address, the app's one apiDomain. The
 * Remote Config stand-in's console publishes its values (the AI style lists), whose media the asset
 * stand-in serves; the app's next fetch takes them. Tests of jobs on these servers start them so
 * too; [stop] stops them, withdraws the console's values and restores the settings.
 */
class StandIns {
    private val settings = listOf(MyApplication.assetApiDomain, Constants.MOBIFY_MEDIA_URL, Constants.CDN_MEDIA_URL,
        MyApplication.creditSystemDomain, MyApplication.apiDomain, ElrinoQwenViewModel.contentSafetyUrl, MyApplication.imageToVideoDomain)
    private val styles = MyApplication.imageToImageStyleList to MyApplication.imageToVideoStyleList
    private val uploads = UploadStore()
    val asset = AssetServer()
    val credit = CreditServer()
    val ai = AiServer(uploads)
    val video = VideoServer(uploads)
    val removal = BgRemoverServer()

    init {
        val assetUrl = asset.start()
        MyApplication.assetApiDomain = assetUrl
        Constants.MOBIFY_MEDIA_URL = "${assetUrl}media/"
        Constants.CDN_MEDIA_URL = "${assetUrl}media/"
        MyApplication.creditSystemDomain = credit.start()
        MyApplication.apiDomain = ai.start(removal)   // one address for AI generation and background removal, as the app has
        ElrinoQwenViewModel.contentSafetyUrl = MyApplication.apiDomain
        MyApplication.imageToVideoDomain = video.start()
        // The console's values, stubs/com/google/firebase/remoteconfig/console.json; a list goes as its JSON text.
        val console = LoopbackServer.stubFile("com/google/firebase/remoteconfig/console.json")
        val values = JsonParser.parseString(console.readText().replace("{asset_media}", Constants.MOBIFY_MEDIA_URL)).asJsonObject
        FirebaseRemoteConfig.publish(values.entrySet().associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() })
    }

    fun stop() {
        listOf(asset, credit, ai, video).forEach { it.stop() }
        MyApplication.assetApiDomain = settings[0]
        Constants.MOBIFY_MEDIA_URL = settings[1]
        Constants.CDN_MEDIA_URL = settings[2]
        MyApplication.creditSystemDomain = settings[3]
        MyApplication.apiDomain = settings[4]
        ElrinoQwenViewModel.contentSafetyUrl = settings[5]
        MyApplication.imageToVideoDomain = settings[6]
        FirebaseRemoteConfig.publish(emptyMap())
        MyApplication.imageToImageStyleList = styles.first
        MyApplication.imageToVideoStyleList = styles.second
    }
}
