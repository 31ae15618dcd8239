/*
 * Finishes a save in the hair style editor. With a path, it clears the bottom item selection,
 * closes the saving dialog, and then either shows an interstitial ad or opens ShareImageActivity
 * with the path. With no path, it shows an error toast.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.content.Intent
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity

internal class SaveImageShareAction(private val path: String?, private val editor: HairStyleEditor) {

    fun perform() {
        if (path != null) {
            editor.adapterBottomRecycler?.unselectBottomItem()
            // Dismissing a dialog on a finishing or destroyed activity can throw, so the dismiss
            // is skipped in those states.
            if (!editor.isFinishing && !editor.isDestroyed) {
                editor.imageSavingDialogue.dismiss()
            }
            // When this is not the pro version and isEnterEdit() is true, the path goes to the ad
            // call and the share screen is not opened here.
            if (!GlobalValues.isProVersion && MyApplication.isEnterEdit()) {
                editor.showInterstitialAd(editor, path)
            } else {
                try {
                    val intent = Intent(editor, ShareImageActivity::class.java)
                    val shareImageActivity = ExtrasShareImageActivity()
                    shareImageActivity.path = path
                    shareImageActivity.isFromMyWork = false
                    // isSaved is set only on this direct branch, before the activity starts.
                    editor.isSaved = true
                    intent.putExtra("ShareImageActivity", shareImageActivity)
                    editor.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            ToastUtils.showErrorToast(editor)
        }
    }

}
