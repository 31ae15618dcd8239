/*
 * Watches for resume events, and when the global edit-shortcut flag is set, waits one second and
 * clears it. It then reloads the main screen's banner, hides its bottom navigation, shows back
 * navigation and navigates to the editor. Each resume is logged.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateWithId

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShortcutsResumeObserver(
    private val home: FragmentBGRemoverHome,
    private val activity: FragmentActivity,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Unlike the remove-background observer, a coroutine is launched on every resume
                // and checks the flag inside it. It runs in home's lifecycle scope, so destroying
                // home cancels the pending work.
                home.lifecycleScope.launch {
                    if (GlobalValues.isShortcutEdit) {
                        delay(1000)
                        // Clearing the flag before the UI calls means later resumes skip the whole
                        // block.
                        GlobalValues.isShortcutEdit = false
                        // The main screen is looked up again for each call. Banner, bottom bar and
                        // back navigation change in this order before the editor navigation.
                        AppUtils.getMain(activity).reloadBanner()
                        AppUtils.getMain(activity).hideBottomNavigation()
                        AppUtils.getMain(activity).showBackNavigation()
                        activity.nextNavigateWithId(R.id.action_to_nav_editor)
                    }
                }
                Log.d("TAG", "onStateChanged: ")
            }

            else -> {}
        }
    }
}
