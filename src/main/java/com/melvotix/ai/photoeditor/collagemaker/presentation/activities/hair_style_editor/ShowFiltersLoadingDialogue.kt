/*
 * Shows the filter loading dialogue and returns the HUD that show() gives back.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import com.kaopiz.kprogresshud.KProgressHUD

internal fun HairStyleEditor.showFiltersLoadingDialogue(): KProgressHUD {
    return filtersLoadingDialogue.show()
}
