/*
 * Suspends 100 ms, then calls reloadBanner on AppUtils.getMain's result, navigates the activity to
 * the see-all-frames direction with argument 8, and only then calls hideBottomNavigation and
 * showBackNavigation; any exception is swallowed.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateTo
import kotlinx.coroutines.delay

class RemoveBgNavigator(
    private val activity: FragmentActivity
) {
    suspend fun run() {
        delay(100)
        try {
            AppUtils.getMain(activity).reloadBanner()
            activity.nextNavigateTo(
                FragmentBGRemoverHomeDirections
                    .actionFragmentFramesHomeToFragmentSeeAllFrames(8)
            )
            // Reached only if the navigation did not throw.
            AppUtils.getMain(activity).hideBottomNavigation()
            AppUtils.getMain(activity).showBackNavigation()
        } catch (_: Exception) {
        }
    }
}
