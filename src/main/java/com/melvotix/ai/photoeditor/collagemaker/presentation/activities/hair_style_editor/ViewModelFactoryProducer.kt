/*
 * Wraps the activity's default factory lookup as a no-argument function and reads the property on
 * every call rather than caching it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** The [ViewModelProvider.Factory] given by [ComponentActivity.defaultViewModelProviderFactory]. */
class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
