package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.content.Intent
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity

/**
 * Finishes a save: with a path, the bottom selection is cleared, the saving dialog closes and
 * either the interstitial flow (free users entering edit) or the share screen gets the path. A
 * null path means saving failed; the saving dialog closes and the user gets an error toast.
 */
suspend fun EditorActivity.showSavedImage(path: String?) {
    if (path != null) {
        adapterBottomRecycler?.unselectBottomItem()
        if (!isFinishing && !isDestroyed) {
            imageSavingDialogue.dismiss()
        }
        if (!GlobalValues.isProVersion && MyApplication.isEnterEdit) {
            showInterstitialAd(this, path)
        } else {
            try {
                val intent = Intent(this, ShareImageActivity::class.java)
                val extras = ExtrasShareImageActivity()
                extras.path = path
                extras.isFromMyWork = false
                isSaved = true
                intent.putExtra("ShareImageActivity", extras)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } else {
        if (!isFinishing && !isDestroyed) {
            imageSavingDialogue.dismiss()
        }
        ToastUtils.showErrorToast(this)
    }
}
