/*
 * Waits 100 ms, then opens the AI image picker for a frame pack's title and masks.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

private suspend fun openAiPickerAfterDelay(
    home: FragmentBGRemoverHome,
    activity: FragmentActivity,
    modelFramePack: ModelFramePack,
) {
    delay(100.milliseconds)
    // Any null field in the pack is replaced, so the picker never receives null strings.
    home.openAiImagePicker(
        activity,
        modelFramePack.title ?: "HUGGING",
        modelFramePack.mask1 ?: "2",  // mask1 from the pack or fallback "2"
        modelFramePack.mask2 ?: ""  // mask2 from the pack or empty string
    )
}
