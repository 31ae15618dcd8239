package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.content.Intent
import androidx.navigation.findNavController
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Edit shortcut: home opened with its flag set goes straight to the editor's photo picker, once. */
@RunWith(RobolectricTestRunner::class)
class EditShortcutTest {
    @Test
    fun editShortcutOpensTheEditorPicker() {
        Screens.setUpPhone()
        GlobalValues.isShortcutEdit = true
        val home = Screens.launch(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).get()
        Screens.advance(2000)
        val destination = home.findNavController(R.id.nav_host).currentDestination!!
        assertEquals(R.id.fragmentImagePickerEditor, destination.id)
        assertEquals(R.id.nav_editor, destination.parent!!.id)
        assertFalse(GlobalValues.isShortcutEdit)
    }
}
