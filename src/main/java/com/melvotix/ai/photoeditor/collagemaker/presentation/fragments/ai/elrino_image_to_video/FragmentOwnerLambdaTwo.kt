package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.Fragment

/**
 * Method reference wrapper for a second lambda returning the fragment, used by another viewModels delegate.
 * Maps to the lambda: { this@Fragment }.
 */
class FragmentOwnerLambdaTwo(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Behaves like FragmentOwnerLambda and returns the construction-time fragment on every call.
     */
    override fun invoke(): Fragment = fragment
}
