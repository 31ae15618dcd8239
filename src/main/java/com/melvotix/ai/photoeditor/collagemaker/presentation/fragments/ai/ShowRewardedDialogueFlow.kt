/*
 * Runs the steps that follow a watched rewarded ad on the prompt screen. It bails out when the
 * fragment is detached or the activity destroyed, waits briefly, updates ad and global flags, asks
 * the view model to deduct the image coin cost, and stores the prompt for the Qwen screen before
 * navigating there.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safeNavigate
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.DeductCoin
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal suspend fun ElrinoPromptFragment.showRewardedDialogueFlow(
    activity: FragmentActivity,
) {
    try {
        // Checked before the delay, so a detached fragment or destroyed activity changes no state.
        if (!isAdded || activity.isDestroyed) return

        delay(100.milliseconds)

        ElrinoAds.enableAppOpenAd()
        GlobalValues.rewardedWatched = true
        val deviceId = activity.getDeviceUniqueId()
        val deductCoin = DeductCoin(MyApplication.coinRequiredImage)
        mViewModel.deductCoin(deviceId, deductCoin)
        ElrinoPromptFragment.isCheapService = true
        // A null binding gives the default prompt; blank input gives an empty string, not the
        // default.
        ElrinoQwenFragment.positivePrompt = binding?.editext?.text?.toString()?.trim()
            ?: "artistic figure, stylized character, vibrant colors"

        findNavController().safeNavigate(ElrinoPromptFragmentDirections.actionElrinoPromptToElrinoQwen())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // Any other failure shows a toast and leaves the screen, even if some flags were already
        // set.
        Toast.makeText(activity, "something went wrong. please try again", Toast.LENGTH_SHORT)
            .show()
        safePopBackStack()
    }
}
