/*
 * Supplies NavDirections for three global navigation actions. Each is an ActionOnlyNavDirections
 * that carries only an action id and no arguments.
 */
package com.melvotix.ai.photoeditor.collagemaker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
public class NavBgChangerDirections private constructor() {
    public companion object {
        public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_fragmentImagePickerBgRemover)

        public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_fragmentAIBgRemover2)

        public fun actionGlobalMyCropFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_myCropFragment)
    }
}
