/*
 * A () -> Fragment producer that returns the fragment it was built with.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import androidx.fragment.app.Fragment

class FragmentStickersViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
