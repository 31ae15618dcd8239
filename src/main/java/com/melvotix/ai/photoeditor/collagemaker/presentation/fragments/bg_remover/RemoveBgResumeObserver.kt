/*
 * Watches lifecycle events for a resume. When the global remove-background shortcut flag is set,
 * it waits one second in home's scope and then moves home's nav controller to the see-all frames
 * screen. Every resume writes a debug log line, whether or not the flag is set.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemoveBgResumeObserver(
    private val home: FragmentBGRemoverHome,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Fires on resume only when isShortcutRemovebg is set; home's destruction
                // cancels the pending step.
                if (GlobalValues.isShortcutRemovebg) home.lifecycleScope.launch {
                    delay(1000)
                    // Clearing the flag before navigating stops later resumes from launching this
                    // step again.
                    GlobalValues.isShortcutRemovebg = false
                    try {
                        // Passes 8 to the generated direction. Any exception from finding the
                        // controller or navigating is caught, so the coroutine ends without
                        // crashing.
                        home.findNavController()
                            .navigate(FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(8))
                    } catch (e: Exception) {
                    }
                }
                Log.d("TAG", "onStateChanged: ")
            }

            else -> {}
        }
    }
}
