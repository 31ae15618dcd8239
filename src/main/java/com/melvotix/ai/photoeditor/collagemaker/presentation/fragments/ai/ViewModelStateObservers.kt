package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each observer gets its own child coroutine, so one collector never blocks another.
 */
internal fun CoroutineScope.launchViewModelStateObservers(
    fragment: ElrinoQwenFragment,
    activity: FragmentActivity
) {
    launch { observeElrinoQwenStates1(fragment, activity) }
    launch { observeElrinoQwenStates2(fragment, activity) }
    launch { observeElrinoQwenStates3(fragment, activity) }
    launch { observeWorkflowResultState(fragment, activity) }
}
