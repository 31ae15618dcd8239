/*
 * After a save, records "edit" as the user's last action, then shows the saving dialogue.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import com.melvotix.ai.photoeditor.collagemaker.core.utils.saveUserLastAction

internal fun HairStyleEditor.onImageSaved() {
    saveUserLastAction("edit")
    // Skips the dialogue when the activity is finishing or destroyed, because it can no longer
    // host a window.
    if (!isFinishing && !isDestroyed) {
        imageSavingDialogue.show()
    }
}
