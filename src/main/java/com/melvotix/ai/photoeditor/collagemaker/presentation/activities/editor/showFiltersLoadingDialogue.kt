/*
 * Shows the shared filter loading HUD and returns it; applyFilteredBitmap dismisses it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import com.kaopiz.kprogresshud.KProgressHUD

suspend fun EditorActivity.showFiltersLoadingDialogue():KProgressHUD = filtersLoadingDialogue.show()
