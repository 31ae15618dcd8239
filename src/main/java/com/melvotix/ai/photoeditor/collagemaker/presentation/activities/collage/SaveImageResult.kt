/*
 * Handles the result of a save. A non-null path leads to sharing, either through
 * showInterstitialAd or by starting ShareImageActivity at once. A null path reports an error. Both
 * branches close the saving dialog.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import android.content.Intent

import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity

fun GridPhotoActivity.saveImageResult(path: String?) {
    if (path != null) {
        // Success - launch ShareImageActivity
        adapterBottomRecycler?.unselectBottomItem()
        // The dialog is only touched while the activity is alive, so a save that finishes after
        // the screen closes does not use a dead window.
        if (!isFinishing && !isDestroyed) {
            this.imageSavingDialogue.dismiss()
        }
        // Non-pro users with isEnterEdit set go through showInterstitialAd with the path. This
        // branch does not set isSaved.
        if (!GlobalValues.isProVersion && MyApplication.isEnterEdit) {
            showInterstitialAd(this, path)
        } else {
            try {
                val intent = Intent(
                    this,
                    ShareImageActivity::class.java
                )
                val extras = ExtrasShareImageActivity().apply {
                    this.path = path
                    this.isFromMyWork = false
                }
                // isSaved is set before the share screen starts. An exception from startActivity
                // is swallowed, so isSaved can be true even when no screen opened.
                this.isSaved = true
                // The extras are keyed by ShareImageActivity's simple class name, and the receiver
                // must read them with that same key.
                intent.putExtra(ShareImageActivity::class.java.simpleName, extras)
                this.startActivity(intent)
            } catch (_: Exception) {
            }
        }
    } else {
        // A null path means saving failed: the saving dialog closes and a toast is shown.
        if (!isFinishing && !isDestroyed) {
            this.imageSavingDialogue.dismiss()
        }
        ToastUtils.showErrorToast(this)
    }
}
