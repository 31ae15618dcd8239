/*
 * Waits 100 ms in the caller's coroutine, then through the main activity reloads the banner, opens
 * the see-all frames screen with category 8, and swaps bottom navigation for back navigation,
 * swallowing any exception.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateTo
import kotlinx.coroutines.delay

/**
 * Delayed navigation after remove background.
 */
suspend fun navigateAfterRemoveBgDelay(activity: FragmentActivity) {
    delay(100)
    try {
        AppUtils.getMain(activity).reloadBanner()
        // Navigation runs before the bar changes, so if it throws, bottom navigation stays visible
        // and back navigation stays hidden.
        activity.nextNavigateTo(FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(8))
        AppUtils.getMain(activity).hideBottomNavigation()
        AppUtils.getMain(activity).showBackNavigation()
    } catch (e: Exception) {
        // Navigation failed, ignore
    }
}
