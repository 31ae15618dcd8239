/*
 * Exposes the activity's ViewModelStore as a no-argument function and reads it fresh on every call
 * instead of capturing it once.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Return [ComponentActivity.getViewModelStore] from the [ComponentActivity].
 */
class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
