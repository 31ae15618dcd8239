/*
 * Launches LanguageActivity at a fixed phone size with native graphics and touches the Spanish
 * entry. It then presses back and checks two things: the next activity started, and the value
 * stored under Constants.IS_LANGUAGE.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.language

import android.content.Intent
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's own language screen: a touched language is the one stored on back, and onboarding follows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, the size Screens.layOut lays out at
class LanguageTest {

    @Test
    fun touchedLanguageIsStoredOnBack() {
        Screens.setUpPhone()
        val app = RuntimeEnvironment.getApplication()
        val screen = Screens.launch(Intent(app, LanguageActivity::class.java)).get() as LanguageActivity
        Screens.layOut(screen)
        // Touched at its place on the laid-out screen, not clicked, so the entry must actually
        // show at this size.
        Screens.touchText(screen.window.decorView, "Español")
        screen.onBackPressedDispatcher.onBackPressed()
        // If nothing was started, the compare meets null and fails.
        assertEquals(OnboardingActivity::class.java.name, Screens.nextStarted(screen)?.component?.className)
        var stored = ""
        // readDataStoreValue hands the value to a callback instead of returning it, so each poll
        // asks again and checks what the callback last wrote.
        Screens.waitUntil { screen.dataStoreManager.readDataStoreValue(Constants.IS_LANGUAGE, "") { stored = it }; stored == "es" }
    }
}
