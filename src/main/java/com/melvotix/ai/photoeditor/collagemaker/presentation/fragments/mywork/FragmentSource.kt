/*
 * Returns the same fragment on every call, so it can serve as an owner producer.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import androidx.fragment.app.Fragment

class FragmentSource(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
