/*
 * Waits 100 ms, then starts pack resolution on the fragment's lifecycle scope with the IO
 * dispatcher. This keeps the database lookup in intersititalAdResolve off the main thread and
 * cancels it with the fragment's lifecycle.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun FragmentFrames.intersititalAdDelay(
    pack: ModelFramePack,
    activity: FragmentActivity
) {
    delay(100)
    try {
        lifecycleScope.launch(Dispatchers.IO) {
            intersititalAdResolve(pack, activity)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
