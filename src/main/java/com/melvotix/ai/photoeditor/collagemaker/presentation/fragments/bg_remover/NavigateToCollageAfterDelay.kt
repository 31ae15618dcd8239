/*
 * Waits 100 ms in the caller's coroutine, then reloads the banner, hides bottom navigation, shows
 * back navigation and opens the collage destination by action id, ignoring any exception.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateWithId
import kotlinx.coroutines.delay

/**
 * Delayed navigation to collage.
 */
suspend fun navigateToCollageAfterDelay(activity: FragmentActivity) {
    delay(100)
    try {
        AppUtils.getMain(activity).reloadBanner()
        AppUtils.getMain(activity).hideBottomNavigation()
        AppUtils.getMain(activity).showBackNavigation()
        // Navigation runs last here, so the banner and bar changes are already applied even if it
        // throws.
        activity.nextNavigateWithId(R.id.action_to_nav_collage)
    } catch (e: Exception) {
        // Navigation failed, ignore
    }
}
