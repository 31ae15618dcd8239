/*
 * Supplies the host activity's default ViewModel factory. This lets fragment-scoped code build
 * view models the activity way.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so call this only while
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
