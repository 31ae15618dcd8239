package com.elrino.firstopen

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
import com.elrino.firstopen.template1.language.FOLanguage1Activity
import com.elrino.firstopen.template1.language.FOLanguage2Activity
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The first-open flow as the app joins it: the app's splash (launcher) -> language list ->
 * language confirm -> onboarding pages -> the app's home; a second start goes straight home.
 */
@RunWith(RobolectricTestRunner::class)
class FirstOpenFlowTest {

    private fun View.findViewsWithText(text: String): Boolean =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Starts the app from the launcher, answering the notification question; the splash's next screen. */
    private fun startApp(): Intent {
        val splash = Screens.launch(Screens.launcherIntent()).get()
        assertEquals(StartActivity::class.java, splash.javaClass)
        assertTrue(Screens.visibleTexts(splash).contains("Loading..."))
        assertTrue(splash.findViewById<View>(com.melvotix.ai.photoeditor.collagemaker.R.id.ivLogo).isShown)
        assertTrue(splash.findViewById<View>(com.melvotix.ai.photoeditor.collagemaker.R.id.loadingBar).isShown)
        return Screens.nextScreen(splash)!!.also { assertNull("a second screen started", shadowOf(splash).nextStartedActivity) }
    }

    private fun open(intent: Intent, expected: Class<out Activity>): Activity {
        assertEquals(expected.name, intent.component!!.className)
        return Screens.launch(intent).get().also { Screens.advance(500) }
    }

    @Test
    fun newUserGoesThroughLanguageAndOnboardingToHome() {
        // A new user: the first-open flags as a fresh install has them (FOPrefsManager keeps the
        // preferences of the first test's application for the whole run).
        FOPrefsManager.canShowLFO = true
        FOPrefsManager.canShowOnboarding = true
        val language1 = open(startApp(), FOLanguage1Activity::class.java)
        val list = language1.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)
        layOut(list)
        val french = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.findViewsWithText("Français") }
        french.performClick()

        val language2 = open(Screens.nextStarted(language1)!!, FOLanguage2Activity::class.java)
        language2.findViewById<View>(R.id.buttonLanguageNext).performClick()

        val onboarding = open(Screens.nextStarted(language2)!!, FOOnboardingActivity::class.java) as FOOnboardingActivity
        val pager = onboarding.findViewById<View>(R.id.viewPagerOnboarding)
        var home: Intent? = null
        while (home == null) {
            layOut(pager)
            Screens.advance(300)
            val page = onboarding.supportFragmentManager.fragments.first { it.isResumed }.requireView()
            // The page's ad fails to load here, so the swipe hint shows in its place.
            page.findViewById<View>(R.id.fo_onboarding_swipe_container)?.let { assertEquals(View.VISIBLE, it.visibility) }
            page.findViewById<View>(R.id.btnNextOnboarding).performClick()
            home = Screens.nextStarted(onboarding, 1_000)
        }
        assertNull("a second home started", shadowOf(onboarding).nextStartedActivity)
        open(home, HomeActivity::class.java)

        // The second start skips the first-open screens and applies the saved language.
        assertEquals(HomeActivity::class.java.name, startApp().component!!.className)
        assertEquals("fr", Locale.getDefault().language)
    }
}
