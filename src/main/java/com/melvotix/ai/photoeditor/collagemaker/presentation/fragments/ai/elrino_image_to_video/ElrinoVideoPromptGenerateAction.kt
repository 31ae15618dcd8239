/*
 * Runs the generate-button flow for the image-to-video prompt screen. It rejects an empty prompt,
 * optionally screens the uploaded images for NSFW content, then passes one of three gates before
 * asking the view model for a server video timestamp and showing the generating dialog. Pro users
 * are gated by the weekly credits in ElrinoVideoPromptFragment.currentVideoGen, and free users by
 * the VideoGenPref counter against MyApplication.limitGenVideo. Past that limit,
 * MyApplication.isShowSubScreen decides between still sending the request and opening the purchase
 * screen.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.ActivityIAPQwenAi
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.FragmentImagePickerAi
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.DemoPrefHelper
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.VideoGenPref

/**
 * Handles generate button logic with NSFW, pro version, credits, and limit checks in [ElrinoVideoPromptFragment].
 */
class ElrinoVideoPromptGenerateAction(
    private val activity: FragmentActivity,
    private val fragment: ElrinoVideoPromptFragment
) {

    suspend fun run() {
        val videoGenPref = VideoGenPref(activity)
        // Read once before any branch, so the free-tier comparison and the log below use the count
        // from before this run's increment. With a limit of 3, a stored 2 passes and becomes 3,
        // and the next run goes to the last branch.
        val curentGen = videoGenPref.genValue
        if (!fragment.hasText) {
            Toast.makeText(activity, "Please enter prompt", Toast.LENGTH_SHORT).show()
            return
        } else if (MyApplication.logicNSFW){
                fragment.showLoadingDialog(activity)
                // The prompt is stored in a shared companion field before the check; the fixed
                // fallback applies only when the binding or its text is null.
                ElrinoQwenFragment.positivePrompt = fragment.binding?.editext?.text?.toString()?.trim()
                    ?: "artistic figure, stylized character, vibrant colors"

                val path=FragmentImagePickerAi.uploadedPathsCompanion.toList()
                // Suspends until the check over the uploaded paths returns; a positive result ends
                // the run before any credit or limit check.
                val isNsfw = fragment.runSequentialNsfwCheck(activity, path)
                if (isNsfw){
                    fragment.loadingDialog?.dismiss()
                    fragment.navigateToNsfwWarning()
                    return
                }
                // The loading dialog is dismissed on both outcomes, so the pro and free branches
                // start without it.
                fragment.loadingDialog?.dismiss()
        }
        if (GlobalValues.isProVersion) {
            val demoPrefHelper = DemoPrefHelper(activity)
            if (demoPrefHelper.isTested && MyApplication.enableDemoAccount) {
                // A tested demo account has its credits reset to 5 on every run, so the check
                // below passes for it.
                ElrinoVideoPromptFragment.currentVideoGen= 5
                fragment.binding?.tvCredits?.text = "5 credits"
            }
            // Zero or fewer credits end in the weekly-limit toast with no request.
            if (ElrinoVideoPromptFragment.currentVideoGen>=1){
                fragment.mActivity?.let { theActivity ->
                    val size = ElrinoVideoPromptFragment.imagesPath.size
                    // One or two images are sent as is, anything else counts as one
                    val count = if (size == 0 || size > 2) 1 else size
                    fragment.mViewModel.getServerVideoTimestamp(theActivity, count)
                    fragment.showVideoGeneratingDialog(theActivity)
                }
            }else{
                Toast.makeText(
                    activity,
                    "You’ve used all your generations for this week. Come back next week for more!",
                    Toast.LENGTH_SHORT
                ).show()

            }
        } else if (curentGen < MyApplication.limitGenVideo) {
            // The counter is incremented before the request is made. One upload link per image
            // (the count rule of the other paths): the workflow starts once every image is uploaded.
            VideoGenPref(activity).addImageGen()
            Log.d("xxxe", "$curentGen")
            fragment.mActivity?.let { theActivity ->
                fragment.mViewModel.getServerVideoTimestamp(theActivity, ElrinoVideoPromptFragment.imagesPath.size.takeIf { it in 1..2 } ?: 1)
                fragment.showVideoGeneratingDialog(theActivity)
            }
        } else {
            // While isShowSubScreen is false, a user past the free limit still gets the request
            // and the counter is not incremented. Otherwise a toast is shown and the purchase
            // screen opens.
            if (!MyApplication.isShowSubScreen){
                fragment.mActivity?.let { theActivity ->

                    fragment.count = ElrinoVideoPromptFragment.imagesPath.size
                    if (fragment.count == 0 || fragment.count > 2) {
                        fragment.count = 1
                    }
                    fragment.mViewModel.getServerVideoTimestamp(theActivity, fragment.count)
                    fragment.showVideoGeneratingDialog(theActivity)
                }
            }else{
                Toast.makeText(activity, "you don't have enough credits", Toast.LENGTH_SHORT).show()
                val intent = Intent(activity, ActivityIAPQwenAi::class.java)
                intent.putExtra("iap_source", "icon_premium_ai")
                fragment.startActivity(intent)
            }
        }
    }
}
