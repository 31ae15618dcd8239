/*
 * Exposes the activity's ViewModelStore as a no-argument function, so ViewModels resolved through
 * it are scoped to this activity.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
