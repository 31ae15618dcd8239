/*
 * Shows the filter loading dialog, or does nothing if it is null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

fun BGRemoverActivity.showFilterLoading() = filtersLoadingDialogue?.show()
