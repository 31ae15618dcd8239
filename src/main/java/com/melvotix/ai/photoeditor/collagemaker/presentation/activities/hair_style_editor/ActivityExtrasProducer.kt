/*
 * Supplies the CreationExtras used to build a ViewModel, evaluated on each invoke, so a
 * caller-given producer's result replaces the activity's own.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
