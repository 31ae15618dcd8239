/*
 * Starts the fragment's four state observers as separate child coroutines of the receiver scope,
 * so they collect concurrently and all stop when that scope is cancelled.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchViewModelStateObservers(
    fragment: ElrinoQwenFragment,
    activity: FragmentActivity
) {
    launch { observePresignedLinks(fragment, activity) }
    launch { observeEditRequests(fragment, activity) }
    launch { observeWorkflowRequests(fragment, activity) }
    launch { observeWorkflowResultState(fragment, activity) }
}
