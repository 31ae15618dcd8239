/*
 * Suspends 100 ms, then adjusts the main screen through AppUtils.getMain and navigates the
 * activity by R.id.action_to_nav_collage, swallowing any Exception raised after the delay.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateWithId
import kotlinx.coroutines.delay

class CollageNavigator(
    private val activity: FragmentActivity
) {
    suspend fun run() {
        delay(100)
        try {
            AppUtils.getMain(activity).reloadBanner()
            AppUtils.getMain(activity).hideBottomNavigation()
            AppUtils.getMain(activity).showBackNavigation()
            // Runs last, so a throw from any of the three earlier calls skips the navigation.
            activity.nextNavigateWithId(R.id.action_to_nav_collage)
        } catch (_: Exception) {
        }
    }
}
