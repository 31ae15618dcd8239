/*
 * Implements a no-argument function, so it can be passed wherever a lambda that produces extras is
 * taken.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** The [CreationExtras] from [extrasProducer], or else [ComponentActivity.defaultViewModelCreationExtras]. */
class ViewModelExtrasProducer(private val extrasProducer : (() -> CreationExtras)?,
                              private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * The fallback applies only when extrasProducer itself is null, because the producer's result
     * type is non-null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
