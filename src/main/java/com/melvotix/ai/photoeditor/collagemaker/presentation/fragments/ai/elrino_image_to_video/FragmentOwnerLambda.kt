package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.Fragment

/**
 * Method reference wrapper for lambda returning the fragment.
 * Maps to the lambda: { this@Fragment }.
 */
class FragmentOwnerLambda(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the fragment given at construction on every call.
     */
    override fun invoke(): Fragment = fragment
}
