package com.melvotix.ai.photoeditor.collagemaker

import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenViewModel
import com.melvotix.aiserver.AiServer
import com.melvotix.assetserver.AssetServer
import com.melvotix.creditserver.CreditServer
import com.melvotix.videoserver.VideoServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): launches the launcher activity as a phone's launcher does and
 * follows the screens it hands on to, printing each screen and its visible texts, until a screen
 * waits for the user. The server stand-ins (stubs/com/melvotix) run on loopback and the app's
 * server settings point at them. Run alone with -Dtest=StartApp; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val asset = AssetServer().start()
        MyApplication.assetApiDomain = asset
        Constants.MOBIFY_MEDIA_URL = "${asset}media/"
        Constants.CDN_MEDIA_URL = "${asset}media/"
        MyApplication.creditSystemDomain = CreditServer().start()
        MyApplication.apiDomain = AiServer().start()
        ElrinoQwenViewModel.contentSafetyUrl = MyApplication.apiDomain
        MyApplication.imageToVideoDomain = VideoServer().start()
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
