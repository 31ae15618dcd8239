/*
 * Drives the paywall under Robolectric. Home is launched, and its Premium click is read back from
 * the started-activity queue. That intent is then launched on its own. The test waits for the plan
 * names, taps a plan and Continue, and checks three outcomes: the global pro flag stays false, no
 * activity with a component is started, and the paywall is not finishing.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai

import android.content.Intent
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home's Premium button opens the paywall with its plans; a purchase the store does not complete leaves the app free. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    @Test
    fun premiumPaywallShowsPlansAndUnpaidPurchaseStaysFree() {
        Screens.setUpPhone()
        val home = Screens.launch(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).get()
        Screens.advance(1000)
        home.findViewById<android.view.View>(R.id.btnPremium).performClick()
        // Drains started intents until the paywall's. The sequence ends when nextStartedActivity
        // returns null for an empty queue, and first then throws.
        val paywallIntent = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == ActivityIAPQwenAi::class.java.name }

        val paywall = Screens.launch(paywallIntent).get()
        Screens.waitUntil { Screens.layOut(paywall); "Yearly" in Screens.visibleTexts(paywall) } // the store answers on a real thread
        val texts = Screens.visibleTexts(paywall)
        assertTrue(texts.toString(), texts.containsAll(listOf("Weekly", "Monthly", "Yearly")))
        // The placeholder must be gone, so the prices replaced it rather than showing beside it.
        assertFalse(texts.contains("Fetching prices…"))

        Screens.tapText(paywall, "Yearly")
        Screens.tapText(paywall, "Continue")
        Screens.advance(2000)
        assertFalse(GlobalValues.isProVersion)
        // Intents without a component are skipped; null means the unfinished purchase opened no
        // screen.
        assertEquals(null, generateSequence { shadowOf(paywall).nextStartedActivity }.firstOrNull { it.component != null })
        assertFalse(paywall.isFinishing)
    }
}
