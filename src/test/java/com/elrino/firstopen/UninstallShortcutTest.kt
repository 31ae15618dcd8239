package com.elrino.firstopen

import android.provider.Settings
import com.elrino.firstopen.template1.uninstall.confirm.UninstallConfirmActivity
import com.elrino.firstopen.template1.uninstall.preuninstall.PreUninstallActivity
import com.melvotix.ai.photoeditor.collagemaker.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The launcher's Uninstall shortcut, as the app publishes it: the splash hands on to
 * the pre-uninstall screen, "Still uninstall" to the reasons, and a reason with Uninstall ends on
 * the system's app-details screen for this app.
 */
@RunWith(RobolectricTestRunner::class)
class UninstallShortcutTest {
    @Test
    fun uninstallShortcutEndsOnAppDetails() {
        val shortcut = Screens.publishedShortcuts().single { it.id == "UNINSTALL" }.intent!!
        val splash = Screens.launch(shortcut).get()
        val preUninstall = Screens.launch(Screens.nextScreen(splash)!!).get()
        assertEquals(PreUninstallActivity::class.java, preUninstall.javaClass)
        Screens.layOut(preUninstall)
        Screens.tapText(preUninstall, "Still uninstall")

        val confirm = Screens.launch(Screens.nextStarted(preUninstall)!!).get()
        assertEquals(UninstallConfirmActivity::class.java, confirm.javaClass)
        Screens.layOut(confirm)
        Screens.tapText(confirm, "Too many ads")
        Screens.tapText(confirm, "Uninstall")
        val details = Screens.nextStarted(confirm)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:${confirm.packageName}", details.dataString)
    }
}
