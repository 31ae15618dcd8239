/*
 * Checks under Robolectric the launcher shortcuts the app publishes. First it compares the
 * label-to-icon map of all published shortcuts, then it follows each feature shortcut's intent
 * through the splash to HomeActivity and checks which nav destination is reached.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.navigation.findNavController
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The launcher shortcuts the app publishes at its start: Edit, Collage and Remove BG each go
 * through the splash to home, which opens the feature's first screen; Uninstall is published last.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureShortcutsTest {
    @Test
    fun publishedShortcutsOpenTheirFeatures() {
        Screens.returningUserOnline()
        // Keyed by short label, so a duplicated label keeps only the last shortcut, and the
        // four-entry compare below would then fail.
        val shortcuts = Screens.publishedShortcuts().associateBy { it.shortLabel.toString() }
        assertEquals(mapOf("Edit" to R.drawable.ic_shortcut_edit, "Collage" to R.drawable.ic_shortcut_collage,
            "Remove BG" to R.drawable.ic_shortcut_removebg, "Uninstall" to R.drawable.ic_shortcut_del), shortcuts.mapValues { it.value.icon.resId })

        // Uninstall has no entry here, so only the three feature shortcuts are launched.
        val screens = mapOf("Edit" to R.id.fragmentImagePickerEditor, "Collage" to R.id.fragmentCollageHome, "Remove BG" to R.id.fragmentSeeAllFrames)
        screens.forEach { (label, screen) ->
            val shortcut = shortcuts.getValue(label)
            val splash = Screens.launch(shortcut.intent!!).get()
            // The splash's next intent is launched in its place; the !! fails the test if the
            // splash starts nothing.
            val home = Screens.launch(Screens.nextScreen(splash)!!).get()
            assertEquals(HomeActivity::class.java, home.javaClass)
            Screens.layOut(home)
            Screens.advance(2000)
            // The shortcut id is the failure message, naming the shortcut that reached the wrong
            // destination; a null current destination fails too.
            assertEquals(shortcut.id, screen, home.findNavController(R.id.nav_host).currentDestination?.id)
        }
    }
}
