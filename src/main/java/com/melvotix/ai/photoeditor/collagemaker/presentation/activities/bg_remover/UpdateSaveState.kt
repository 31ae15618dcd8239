/*
 * Records the user's last action, then shows the saving dialog and sets frame visibility, unless
 * the activity is finishing or destroyed.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.saveUserLastAction
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

fun BGRemoverActivity.updateSaveState(modelFramesPack: ModelFramePack?) {
    // cat_id 8 gives "remover"; any other id or a null pack gives "bg_change".
    val lastAction = if (modelFramesPack?.cat_id == 8) "remover" else "bg_change"
    saveUserLastAction(this, lastAction)

    if (!isFinishing && !isDestroyed) {
        imageSavingDialogue.show()
        // Only the "png_image" title hides frameImage.
        if (modelFramesPack?.title == "png_image") {
            binding.frameImage.hide()
        } else {
            binding.frameImage.show()
        }
    }
}
