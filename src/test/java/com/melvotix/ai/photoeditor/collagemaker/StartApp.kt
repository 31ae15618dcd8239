package com.melvotix.ai.photoeditor.collagemaker

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): launches the launcher activity as a phone's launcher does and
 * follows the screens it hands on to, printing each screen and its visible texts, until a screen
 * waits for the user. Run alone with -Dtest=StartApp; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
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
