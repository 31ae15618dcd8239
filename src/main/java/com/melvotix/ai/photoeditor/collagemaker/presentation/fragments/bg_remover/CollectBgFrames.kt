package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Collects the "Background" frames into the adapter; any failure while loading or collecting is only logged.
 */
internal suspend fun FragmentBGRemoverHome.collectBgFrames(
    scope: CoroutineScope,
    backgroundAdapter: AdapterHomeCategoriesParent,
) {
    try {
        val flow = viewModel.getAllFrames("Background")
        // collectLatest cancels an unfinished latestFrames call when a newer list arrives, so only
        // the newest list reaches the adapter; startFrames runs before the first one.
        flow
            .onStart { startFrames(scope) }
            .collectLatest { latestFrames(backgroundAdapter, it) }
    } catch (e: Exception) {
        Log.e("FragmentBGRemoverHome", "subscribeUi: Room flow collection failed", e)
    }
}
