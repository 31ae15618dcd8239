/*
 * Drives HomeActivity with the Screens helpers, which launch, lay out, touch and tap.
 * Robolectric's shadow records started activities instead of opening them, so the test reads those
 * intents and launches the privacy screen itself. The cache check writes a real file and looks for
 * it after the tap, and the share check unwraps the chooser.
 */
package com.melvotix.ai.photoeditor.collagemaker

import android.content.Intent
import android.widget.TextView
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.PrivacyPolicyActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Home: the action bar title follows the bottom navigation; settings opens, its items show the
 * privacy policy, clear the cache and share the app, and back returns home.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")   // a 1080x1920 phone: the bar's items are touched where they show
    fun bottomNavigationSettingsAndPrivacyPolicy() {
        Screens.setUpPhone()
        val home = Screens.launch(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).get()
        Screens.advance(1000)
        val title = home.findViewById<TextView>(R.id.featureText)
        assertEquals("Home", title.text.toString())

        home.findViewById<android.view.View>(R.id.nav_frames).performClick()
        Screens.advance(500)
        assertEquals("Templates", title.text.toString())
        // After Templates is chosen, HomeFragment's shared selectedItem holds 0.
        assertEquals(0, HomeFragment.selectedItem.value)

        home.findViewById<android.view.View>(R.id.nav_my_work).performClick()
        Screens.advance(500)
        assertEquals("My Work", title.text.toString())
        assertTrue(Screens.visibleTexts(home).contains("Ai videos"))

        Screens.layOut(home)
        // This is a real touch rather than performClick, so the activity must be laid out first
        // for the touch to land on the view.
        Screens.touch(home.findViewById(R.id.home_fragment))   // from My Work back to Home: Home's page shows
        assertEquals("Home", title.text.toString())
        Screens.layOut(home)
        Screens.assertOnScreen(home, R.id.cl_collage)
        home.findViewById<android.view.View>(R.id.setting).performClick()
        Screens.layOut(home)
        Screens.tapText(home, "Privacy Policy")
        // Several intents may have been started before the policy one; the sequence drains them
        // until the privacy activity's intent appears, and it throws NoSuchElementException if
        // none does.
        val policy = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == PrivacyPolicyActivity::class.java.name }
        val policyScreen = Screens.launch(policy).get()
        assertEquals("Privacy Policy", policyScreen.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(policyScreen.findViewById<TextView>(R.id.privacytv).text.length > 100)

        // A 64-byte file placed in the cache directory must be gone after Clear Cache is tapped.
        val cached = java.io.File(home.cacheDir, "left_over.png").apply { writeBytes(ByteArray(64)) }
        Screens.tapText(home, "Clear Cache")
        assertFalse(cached.exists())

        Screens.layOut(home)   // the list again at the phone's height, below the Premium banner
        Screens.tapText(home, "Share App")
        val chooser = shadowOf(home).nextStartedActivity
        // The started intent is the chooser itself, and the actual ACTION_SEND intent travels in
        // its EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)

        (home as HomeActivity).onBackPressedDispatcher.onBackPressed()
        Screens.advance(500)
        assertEquals("Home", title.text.toString())
        // isShown is true only if the bar and all of its ancestors are visible, not just the bar
        // itself.
        assertTrue(home.findViewById<android.view.View>(R.id.bottom_nav_view).isShown)
    }
}
