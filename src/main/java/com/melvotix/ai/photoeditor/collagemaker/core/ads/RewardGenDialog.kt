/*
 * Gates a generation action behind one or more rewarded ads for non-pro users, and tracks progress
 * in a dialog. beginGenerationSession zeroes the counters and preloads an ad. bindWatchVideoClick
 * wires the dialog's watch button to requestNextRewardAd. Each rewarded ad, or each time
 * consecutive failures reach the limit, adds one to watchedAdsInSession. Once that count reaches
 * rewardGenNo (taken as at least 1), the session resets and onAllAdsCompleted runs. Between ads
 * the dialog is re-shown and refreshed by updateDialogUi, and every dialog shares the single
 * counter held by this object.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.ads

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.NetworkUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils

object RewardGenDialog {
    const val AD_NOT_READY_MESSAGE = "ad not loaded . please try again"

    /**
     * REWARD_GEN_AD_ID is used only when isRewardUnlock2 is set. REWARD_DEFAULT_AD_ID is passed as
     * the second id on every load, readiness check and show.
     */
    private const val REWARD_GEN_AD_ID = "ca-app-pub-0000000000000000/0000000000"
    private const val REWARD_DEFAULT_AD_ID = "ca-app-pub-0000000000000000/1111111111"

    /**
     * Number of ads credited in the current session. It is reset by beginGenerationSession,
     * resetGenerationSession and finishSessionAndProceed, and compared against rewardGenNo coerced
     * to at least 1.
     */
    private var watchedAdsInSession = 0

    /**
     * True when reward unlock is on for a non-pro user but rewardGenNo is zero or negative, so the
     * gate is active yet asks for no ads.
     */
    fun shouldSkipRewardDialog(): Boolean {
        return !GlobalValues.isProVersion &&
            MyApplication.isRewardUnlock &&
            MyApplication.rewardGenNo <= 0
    }

    /**
     * True for non-pro users when reward unlock is off: generation is neither paid with coins nor
     * gated by reward ads.
     */
    fun canGenerateForFree(): Boolean {
        return !GlobalValues.isProVersion && !MyApplication.isRewardUnlock
    }

    fun preloadRewardGenAd(activity: FragmentActivity) {
        // Skips preloading in the cases where no reward ad would be requested: pro users, zero or
        // negative rewardGenNo, or reward unlock off.
        if (GlobalValues.isProVersion ||
            MyApplication.rewardGenNo <= 0 ||
            !MyApplication.isRewardUnlock
        ) {
            return
        }

        val rewardId =
            if (MyApplication.isRewardUnlock2) REWARD_GEN_AD_ID else ""

        ElrinoAds.loadReward(activity, rewardId, REWARD_DEFAULT_AD_ID)
    }

    fun beginGenerationSession(activity: FragmentActivity) {
        // Both counters restart so a new generation begins with no credited ads and no accumulated
        // failures from an earlier session.
        watchedAdsInSession = 0
        MyApplication.rewardGenFail = 0
        preloadRewardGenAd(activity)
    }

    /**
     * Same reset as beginGenerationSession but without preloading. finishSessionAndProceed uses it
     * once all ads are done.
     */
    fun resetGenerationSession() {
        watchedAdsInSession = 0
        MyApplication.rewardGenFail = 0
    }

    fun updateDialogUi(dialog: Dialog) {
        // coerceAtLeast(1) keeps the text and progress max valid. For example, a rewardGenNo of 0
        // shows "1 ad to create" and takes the single-ad layout.
        val totalReward = MyApplication.rewardGenNo.coerceAtLeast(1)
        val adSteps = dialog.findViewById<View>(R.id.adSteps)
        val adsProgress = dialog.findViewById<ProgressBar>(R.id.adsProgress)
        val tvAds = dialog.findViewById<TextView>(R.id.tvAds)
        val tvLeft = dialog.findViewById<TextView>(R.id.tv_left)
        val stepOne = dialog.findViewById<TextView>(R.id.stepOne)
        val stepTwo = dialog.findViewById<TextView>(R.id.stepTwo)
        val stepLine = dialog.findViewById<View>(R.id.stepLine)
        val stepOneDone = dialog.findViewById<ImageView>(R.id.stepOneDone)
        val watchVideo = dialog.findViewById<TextView>(R.id.tvWatch)
        val watchVideoParams = watchVideo?.layoutParams as? ConstraintLayout.LayoutParams
        val adsText = if (totalReward == 1) "ad" else "ads"

        tvAds?.text = "$totalReward $adsText to create"

        // Multi-ad layout: the progress bar's max is the total and its progress is the watched
        // count, so 1 of 3 shows "1 / 3". The watch button is re-anchored below tv_left.
        if (totalReward > 1) {
            adSteps?.visibility = View.VISIBLE
            adsProgress?.visibility = View.VISIBLE
            adsProgress?.max = totalReward
            adsProgress?.progress = watchedAdsInSession
            tvLeft?.visibility = View.VISIBLE
            tvLeft?.text = "$watchedAdsInSession / $totalReward"

            watchVideoParams?.topToBottom = R.id.tv_left
            watchVideo?.layoutParams = watchVideoParams

            // The two-step indicator appears only for exactly two ads, and its first check mark
            // appears once one ad has been credited.
            if (totalReward == 2) {
                stepOne?.visibility = View.VISIBLE
                stepTwo?.visibility = View.VISIBLE
                stepLine?.visibility = View.VISIBLE
                stepOneDone?.visibility =
                    if (watchedAdsInSession >= 1) View.VISIBLE else View.GONE
            } else {
                stepOne?.visibility = View.GONE
                stepTwo?.visibility = View.GONE
                stepLine?.visibility = View.GONE
                stepOneDone?.visibility = View.GONE
            }
        } else {
            // Single-ad layout hides the progress views and anchors the watch button back under
            // adSteps.
            adSteps?.visibility = View.GONE
            adsProgress?.visibility = View.GONE
            tvLeft?.visibility = View.GONE
            stepOneDone?.visibility = View.GONE

            watchVideoParams?.topToBottom = R.id.adSteps
            watchVideo?.layoutParams = watchVideoParams
        }
    }

    fun bindWatchVideoClick(
        activity: FragmentActivity,
        dialog: Dialog,
        watchVideo: ConstraintLayout?,
        onWatchClicked: (() -> Unit)? = null,
        onAllAdsCompleted: () -> Unit
    ) {
        watchVideo?.apply {
            isClickable = true
            isEnabled = true
            isFocusable = true
            setOnClickListener {
                FirebaseLogUtils.logEvent(
                    "pop_up_premium_unlock",
                    "user click watch ad pop-up premium"
                )
                // onWatchClicked runs before the pro and network checks, so it fires even when no
                // ad follows.
                onWatchClicked?.invoke()

                // For pro users the click ends here, and onAllAdsCompleted is not called from this
                // path.
                if (GlobalValues.isProVersion) return@setOnClickListener

                if (!NetworkUtils.isOnline(activity)) {
                    ToastUtils.showInternetWarningToast(activity)
                    return@setOnClickListener
                }

                requestNextRewardAd(activity, dialog, onAllAdsCompleted)
            }
        }
    }

    private fun requestNextRewardAd(
        activity: FragmentActivity,
        dialog: Dialog,
        onAllAdsCompleted: () -> Unit
    ) {
        val totalReward = MyApplication.rewardGenNo.coerceAtLeast(1)
        // If enough ads are already credited, the session completes without showing another ad.
        if (watchedAdsInSession >= totalReward) {
            finishSessionAndProceed(onAllAdsCompleted)
            if (!activity.isFinishing) {
                dialog.cancel()
            }
            return
        }

        val rewardId =
            if (MyApplication.isRewardUnlock2) REWARD_GEN_AD_ID else ""
        // With a single required ad, the dialog is cancelled before the ad shows.
        // onSingleAdCompleted then skips cancelling it a second time.
        val shouldDismissBeforeShow = totalReward == 1

        // An ad that is not ready is handled the same way as a failed show: it counts toward
        // rewardGenFailLimit.
        if (!ElrinoAds.isRewardGenAdReady(rewardId, REWARD_DEFAULT_AD_ID)) {
            handleAdUnavailable(
                activity = activity,
                dialog = dialog,
                rewardId = rewardId,
                totalReward = totalReward,
                onAllAdsCompleted = onAllAdsCompleted
            )
            return
        }

        if (shouldDismissBeforeShow && !activity.isFinishing) {
            dialog.cancel()
        }

        // onReward credits one ad, onAdFail goes through the unavailable path, and onAdClosed
        // re-shows and refreshes the dialog if the activity is still alive.
        ElrinoAds.showRewardGenAd(
            activity = activity,
            rewardAdIdHF = rewardId,
            rewardAdIdDefault = REWARD_DEFAULT_AD_ID,
            onReward = {
                onSingleAdCompleted(
                    activity = activity,
                    dialog = dialog,
                    totalReward = totalReward,
                    shouldDismissBeforeShow = shouldDismissBeforeShow,
                    onAllAdsCompleted = onAllAdsCompleted
                )
            },
            onAdFail = {
                handleAdUnavailable(
                    activity = activity,
                    dialog = dialog,
                    rewardId = rewardId,
                    totalReward = totalReward,
                    onAllAdsCompleted = onAllAdsCompleted
                )
            },
            onAdClosed = {
                if (!activity.isFinishing) {
                    dialog.show()
                    updateDialogUi(dialog)
                }
            }
        )
    }

    private fun handleAdUnavailable(
        activity: Activity,
        dialog: Dialog,
        rewardId: String,
        totalReward: Int,
        onAllAdsCompleted: () -> Unit
    ) {
        Toast.makeText(activity, AD_NOT_READY_MESSAGE, Toast.LENGTH_SHORT).show()
        // A reload starts so that a later click may find the ad ready.
        ElrinoAds.loadReward(activity, rewardId, REWARD_DEFAULT_AD_ID)
        MyApplication.rewardGenFail += 1

        // Once the failure limit is reached, the missing ad counts as watched
        if (MyApplication.rewardGenFail >= MyApplication.rewardGenFailLimit) {
            MyApplication.rewardGenFail = 0
            // If rewardGenFailLimit were 3, the third consecutive failure would credit one ad and
            // restart the failure count at 0.
            watchedAdsInSession += 1

            if (watchedAdsInSession >= totalReward) {
                finishSessionAndProceed(onAllAdsCompleted)
                if (!activity.isFinishing) {
                    dialog.cancel()
                }
            } else if (activity is FragmentActivity && !activity.isFinishing) {
                dialog.show()
                updateDialogUi(dialog)
            }
        } else if (activity is FragmentActivity && !activity.isFinishing) {
            dialog.show()
            updateDialogUi(dialog)
        }
    }

    private fun onSingleAdCompleted(
        activity: FragmentActivity,
        dialog: Dialog,
        totalReward: Int,
        shouldDismissBeforeShow: Boolean,
        onAllAdsCompleted: () -> Unit
    ) {
        // With a totalReward of 2, the first reward brings the count to 1 and re-shows the dialog
        // with step one done. The second reward brings it to 2 and finishes the session.
        watchedAdsInSession += 1

        if (watchedAdsInSession >= totalReward) {
            finishSessionAndProceed(onAllAdsCompleted)
            // In the single-ad case the dialog was already cancelled before the ad was shown.
            if (!shouldDismissBeforeShow && !activity.isFinishing) {
                dialog.cancel()
            }
        } else {
            // Failures are counted afresh after each successful ad, so the limit applies
            // separately to each ad.
            MyApplication.rewardGenFail = 0
            if (!activity.isFinishing) {
                dialog.show()
                updateDialogUi(dialog)
            }
        }
    }

    private fun finishSessionAndProceed(onAllAdsCompleted: () -> Unit) {
        // The counters are reset before the callback runs, so anything the callback starts sees a
        // fresh session.
        resetGenerationSession()
        onAllAdsCompleted()
    }
}
