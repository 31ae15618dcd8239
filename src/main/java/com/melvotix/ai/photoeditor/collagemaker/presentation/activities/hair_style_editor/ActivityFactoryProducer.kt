/*
 * Wraps the activity's default ViewModel factory in a no-argument function, reading it on each
 * invoke instead of at construction.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
