/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.fragment.app.Fragment

class FragmentProviderA(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
