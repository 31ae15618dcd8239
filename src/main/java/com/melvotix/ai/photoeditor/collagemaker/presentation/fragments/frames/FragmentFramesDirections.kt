/*
 * Builds the navigation directions used to leave the frames screens. The image-picker action
 * carries no arguments, while the templates action passes a category string, which is empty by
 * default. Callers obtain both through the companion functions because the constructor is private.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.R

class FragmentFramesDirections private constructor() {

    companion object {
        /**
         * Action: Navigate to FragmentImagePickerFrames from Frames Home screen
         */
        fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentFramesHome_to_fragmentImagePickerFrames)

        /**
         * Action: Navigate to Templates screen
         */
        fun actionFragmentFramesToFragmentTemplates(category: String = ""): NavDirections =
            ActionFragmentFramesToFragmentTemplates(category)
    }

    private data class ActionFragmentFramesToFragmentTemplates(
        val category: String = ""
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_fragmentFrames_to_fragmentTemplates

        /**
         * A new Bundle is built on each read, and the category is stored even when it is empty.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("category", category)
            }
    }
}
