/*
 * Finishes a save in the hair style editor: with a path, it clears the bottom list selection,
 * closes the saving dialog, and then either hands the path to the editor's interstitial flow or
 * opens the share screen itself.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity

/**
 * Handles the post-save action:
 * - shows an ad if conditions are met
 * - opens [ShareImageActivity] otherwise
 * - shows an error toast when no path was saved
 */
internal class HairStyleEditorSaveHandler(
    private val path: String?,
    private val editor: HairStyleEditor
) {

    fun handleSavedPath() {
        val safePath = path
        if (safePath != null) {
            editor.adapterBottomRecycler?.unselectBottomItem()
            // Dismissal is skipped once the activity is finishing or destroyed, because its window
            // may already be gone.
            if (!editor.isFinishing && !editor.isDestroyed) {
                editor.imageSavingDialogue.dismiss()
            }
            // Both checks must pass for the ad route, so a pro user always goes straight to the
            // share screen.
            if (!GlobalValues.isProVersion() && MyApplication.isEnterEdit()) {
                editor.showInterstitialAd(editor as FragmentActivity, safePath)
            } else {
                try {
                    val intent = Intent(editor, ShareImageActivity::class.java)
                    val extras = ExtrasShareImageActivity()
                    extras.path = safePath
                    extras.isFromMyWork = false
                    // The flag is set before launching, so it stays true even if startActivity
                    // throws.
                    editor.isSaved = true
                    // The share screen has to read the extras back under this same key.
                    intent.putExtra("ShareImageActivity", extras)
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
