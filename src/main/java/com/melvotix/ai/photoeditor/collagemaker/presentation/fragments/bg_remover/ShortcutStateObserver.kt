/*
 * On each activity ON_RESUME with GlobalValues.shortcutCollage set, launches a coroutine in home's
 * lifecycleScope that waits one second, clears the flag, updates the main screen via
 * AppUtils.getMain and navigates by R.id.action_to_nav_collage.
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

class ShortcutStateObserver(
    private val home: FragmentBGRemoverHome,
    private val activity: FragmentActivity
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Open the collage screen shortly after the activity resumes from the shortcut
                if (GlobalValues.shortcutCollage) home.lifecycleScope.launch {
                    delay(1000)
                    // The flag is cleared only after the delay, so a second resume within that
                    // second can launch another coroutine.
                    GlobalValues.shortcutCollage = false
                    AppUtils.getMain(activity).reloadBanner()
                    AppUtils.getMain(activity).hideBottomNavigation()
                    AppUtils.getMain(activity).showBackNavigation()
                    activity.nextNavigateWithId(R.id.action_to_nav_collage)
                }
                Log.d("TAG", "onStateChanged: ")
            }

            else -> {}
        }
    }
}
