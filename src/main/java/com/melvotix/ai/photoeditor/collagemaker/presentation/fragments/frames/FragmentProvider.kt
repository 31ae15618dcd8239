/*
 * Wraps one fixed Fragment as a no-argument function that returns it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
