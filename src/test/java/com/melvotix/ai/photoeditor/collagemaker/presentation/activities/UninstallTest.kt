/*
 * Opens the uninstall screen twice. The first time "Don't uninstall" starts home and finishes the
 * screen. The second time "Uninstall anyway", one ticked reason and Uninstall start the system
 * app-details settings for this package.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.CheckBox
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's uninstall screens: "Don't uninstall" goes home; "Uninstall anyway", a ticked reason
 * and Uninstall end on the system app-details screen of this app.
 */
@RunWith(RobolectricTestRunner::class)
class UninstallTest {

    @Test
    fun dontUninstallGoesHomeAndUninstallOpensAppDetails() {
        // The device setup that launched screens rely on.
        Screens.setUpPhone()
        val app = RuntimeEnvironment.getApplication()
        val open = Intent(app, UninstallActivity::class.java)

        val first = Screens.launch(open).get()
        Screens.advance(500)
        first.findViewById<android.view.View>(R.id.btnDontUninstall).performClick()
        // Read straight after the click, with no wait, so the start must happen within the click.
        assertEquals(HomeActivity::class.java.name, shadowOf(first).nextStartedActivity.component?.className)
        assertTrue(first.isFinishing)

        // A fresh instance, because the first one finished.
        val second = Screens.launch(open).get()
        Screens.advance(500)
        second.findViewById<android.view.View>(R.id.tvUninstallAnyway).performClick()
        Screens.advance(500)
        // One reason is ticked before Uninstall, as a user would do.
        second.findViewById<CheckBox>(R.id.cbReason1).performClick()
        second.findViewById<android.view.View>(R.id.btnUninstall).performClick()
        val details = shadowOf(second).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        // The data URI names this app's package.
        assertEquals(Uri.parse("package:${app.packageName}"), details.data)
    }
}
