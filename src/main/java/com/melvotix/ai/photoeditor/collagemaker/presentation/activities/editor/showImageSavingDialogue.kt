/*
 * Records an edit action for the user, then shows the saving dialog.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import com.melvotix.ai.photoeditor.collagemaker.core.utils.saveUserLastAction

suspend fun EditorActivity.showImageSavingDialogue() {
    saveUserLastAction(
        this,
        "edit"
    )
    // Skipped once the activity is finishing or destroyed, because showing a dialog then can
    // throw.
    if (!isFinishing && !isDestroyed)
        imageSavingDialogue.show()
}
