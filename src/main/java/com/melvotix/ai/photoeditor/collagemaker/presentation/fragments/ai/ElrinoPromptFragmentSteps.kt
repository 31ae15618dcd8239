package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

/*
 * The steps ElrinoPromptFragment calls by name, each handing over to the function that does the
 * work.
 */

/** NSFW check of one image path; true when the content is flagged. */
internal suspend fun ElrinoPromptFragment.isNsfw(activity: FragmentActivity, path: String): Boolean =
    mViewModel.checkIfNsfw(activity, path)

/** The high-floor interstitial (chosen when isInterListTemplate2 is on). */
internal suspend fun loadInterstitialAdTemplate2(context: Context) {
    MyApplication.storageCommon?.interstitialAd =
        InterstitialAdManager.loadInterstitialAdHighFloor(
            context,
            "YOUR_HIGH_FLOOR_INTERSTITIAL_AD_UNIT_ID",
            "YOUR_INTERSTITIAL_AD_UNIT_ID"
        )
}

/** The regular interstitial. */
internal suspend fun loadInterstitialAdTemplate(context: Context) {
    MyApplication.storageCommon?.interstitialAd =
        InterstitialAdManager.loadInterstitialAd(context, "YOUR_INTERSTITIAL_AD_UNIT_ID")
}

/**
 * After the interstitial: a generate tap paid with coins goes on to generation, a back tap leaves
 * the screen.
 */
internal suspend fun ElrinoPromptFragment.resumeAfterInterstitial() {
    val activity = activity
    if (generateAfterInterstitial && activity != null) {
        generateAfterInterstitial = false
        showRewardedDialogueFlow(activity)
    } else {
        delayThenPopBackStack()
    }
}

/** The rewarded ad was watched: generation goes ahead. */
internal suspend fun ElrinoPromptFragment.unlockRewardedGeneration(activity: FragmentActivity) =
    showRewardedDialogueFlow(activity)
