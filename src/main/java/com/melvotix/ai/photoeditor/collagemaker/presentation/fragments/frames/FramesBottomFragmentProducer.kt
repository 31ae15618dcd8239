/*
 * Wraps a fragment as a no-argument function; each call returns that same fragment.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.Fragment

class FramesBottomFragmentProducer internal constructor(
    private val thisViewModels: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
