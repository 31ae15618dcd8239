/*
 * Tracks a daily quota of watched rewarded ads in SharedPreferences and lets the user claim a
 * fixed coin reward once the quota is met. Every read path first calls resetIfNewDay, which zeroes
 * the count and the claimed flag when the stored day differs from today. onAdWatched counts an ad
 * and opens the claim dialog at the threshold, while showRewardPopup opens that dialog or shows a
 * status toast. The dialog sends the claim through the view model and watches its response and
 * error streams. On success it marks the reward claimed and shows a confirmation dialog.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.utils.rewardsystem

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimCoin
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WatchAdRewardHelper(
    private val context: FragmentActivity,
    private val viewModel: FramesViewModel



) {
    /**
     * Set only while this dialog's claim request is in flight. The observers ignore any value that
     * arrives while it is false, so results left over from earlier claims are dropped, and the
     * click handler uses it to block a second request.
     */
    private var awaitingClaimResult = false

    /**
     * Both dialog references are kept so that a new dialog can dismiss the previous instance
     * before replacing it.
     */
    private var claimDialog: Dialog? = null
    private var claimedDialog: Dialog? = null


    private val PREF_NAME = "daily_watch_ad_reward_pref"

    private val KEY_TODAY_DATE = "today_date"
    private val KEY_WATCHED_AD_COUNT = "watched_ad_count"
    private val KEY_REWARD_CLAIMED = "reward_claimed"

    /**
     * With 5 required, the fifth onAdWatched call raises the count from 4 to 5 and opens the claim
     * dialog. Any later call at 5 reopens the dialog without counting.
     */
    private val REQUIRED_AD_COUNT = 5
    private val REWARD_COINS = 30

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * The day key is local time as yyyyMMdd. resetIfNewDay only tests it for equality, so any
     * change of date counts as a new day, even a clock moved backwards.
     */
    private fun getTodayDate(): String {
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
    }

    /**
     * On first run the saved date is null, so it differs from today and this branch also sets up
     * the initial keys.
     */
    private fun resetIfNewDay() {
        val today = getTodayDate()
        val savedDate = sharedPreferences.getString(KEY_TODAY_DATE, null)

        if (savedDate != today) {
            sharedPreferences.edit()
                .putString(KEY_TODAY_DATE, today)
                .putInt(KEY_WATCHED_AD_COUNT, 0)
                .putBoolean(KEY_REWARD_CLAIMED, false)
                .apply()
        }
    }

    /**
     * Call this whenever user finishes one rewarded ad.
     */
    fun onAdWatched(
        onClaimed: (() -> Unit)? = null
    ) {
        // The reset runs first so that yesterday's count or claimed flag cannot carry over into
        // today.
        resetIfNewDay()

        // Once today's reward is claimed, further ads are neither counted nor prompted.
        if (isRewardClaimed()) return

        val currentCount = getWatchedAdCount()
        if (currentCount >= REQUIRED_AD_COUNT) {
            showClaimDialog(onClaimed)
            return
        }

        val newCount = currentCount + 1
        sharedPreferences.edit()
            .putInt(KEY_WATCHED_AD_COUNT, newCount)
            .apply()

        Toast.makeText(context, "Ad watched: $newCount/$REQUIRED_AD_COUNT", Toast.LENGTH_SHORT)
            .show()

        if (newCount >= REQUIRED_AD_COUNT) {
            showClaimDialog(onClaimed)
        }
    }

    fun getWatchedAdCount(): Int {
        resetIfNewDay()
        return sharedPreferences.getInt(KEY_WATCHED_AD_COUNT, 0)
    }

    fun getRequiredAdCount(): Int {
        return REQUIRED_AD_COUNT
    }

    fun getRemainingAdCount(): Int {
        resetIfNewDay()
        // coerceAtLeast keeps the result at zero or above. The count itself stops rising at the
        // threshold, because onAdWatched returns early there.
        return (REQUIRED_AD_COUNT - getWatchedAdCount()).coerceAtLeast(0)
    }

    fun isRewardReady(): Boolean {
        resetIfNewDay()
        return getWatchedAdCount() >= REQUIRED_AD_COUNT && !isRewardClaimed()
    }

    fun isRewardClaimed(): Boolean {
        resetIfNewDay()
        return sharedPreferences.getBoolean(KEY_REWARD_CLAIMED, false)
    }

    /**
     * This method does not call resetIfNewDay, so it writes the flag for whatever day is currently
     * stored.
     */
    fun markRewardClaimed() {
        sharedPreferences.edit()
            .putBoolean(KEY_REWARD_CLAIMED, true)
            .apply()
    }

    /**
     * Shows the claim dialog when the reward is ready, otherwise a status toast.
     */
    fun showRewardPopup(
        onClaimed: (() -> Unit)? = null
    ) {
        resetIfNewDay()

        when {
            isRewardClaimed() -> {
                Toast.makeText(context, "Today reward already claimed", Toast.LENGTH_SHORT).show()
            }

            isRewardReady() -> {
                showClaimDialog(onClaimed)
            }

            else -> {
                Toast.makeText(
                    context,
                    "Watch ${getRemainingAdCount()} more ads to claim $REWARD_COINS coins",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showClaimDialog(
        onClaimed: (() -> Unit)?
    ) {
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_coin_ad_watched, null)

        claimDialog?.dismiss()
        claimDialog = Dialog(context).apply {
            setContentView(dialogView)
        }

        claimDialog?.setCancelable(false)
        claimDialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_constraintlayout)
        )

        val claimBtn: TextView? = claimDialog?.findViewById(R.id.btnClaim)
        claimBtn?.text = "Claim $REWARD_COINS Coins"

        // Reset for each new dialog so that a request left pending by an earlier dialog cannot
        // block this button.
        awaitingClaimResult = false

        claimBtn?.setOnClickListener {
            if (awaitingClaimResult) return@setOnClickListener

            //  Firebase event when reward claim button clicked
            FirebaseLogUtils.logEvent("reward_daily_claim", "")

            awaitingClaimResult = true
            claimBtn.text = "Please wait..."
            claimBtn.isEnabled = false

            // Any leftover result is cleared before the request, so the observers below react only
            // to the reply to this claim.
            viewModel.clearWatchAdClaimResult()

            val androidId = context.getDeviceUniqueId()
            viewModel.claimCoin(
                androidId,
                ClaimCoin(
                    REWARD_COINS,
                    "watch_ad"
                ),
                false,
                true
            )
        }

        claimDialog?.findViewById<ImageView>(R.id.cross)?.setOnClickListener {
            claimDialog?.dismiss()
        }

        val metrics = context.resources.displayMetrics
        // Keeps a 16dp margin on each side. For example, a density of 2.0 and a width of 1080px
        // give a 32px margin and a 1016px dialog.
        val margin = (16 * metrics.density).toInt()
        val dialogWidth = metrics.widthPixels - (margin * 2)
        claimDialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        claimDialog?.show()

        // Remove old observers so there is no duplicate response handling
        viewModel.claimResponseAd.removeObservers(context)
        viewModel.claimErrorAd.removeObservers(context)

        viewModel.claimResponseAd.observe(context) { response ->
            if (!awaitingClaimResult || response == null) return@observe

            // The flag is cleared first so that a repeated emission cannot run the success path a
            // second time.
            awaitingClaimResult = false
            markRewardClaimed()
            claimDialog?.dismiss()
            showClaimedDialog()
            viewModel.clearWatchAdClaimResult()
            onClaimed?.invoke()
        }

        viewModel.claimErrorAd.observe(context) { error ->
            if (!awaitingClaimResult || error == null) return@observe

            awaitingClaimResult = false
            Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show()

            // The button is restored so the user can retry. The ad count and the claimed flag are
            // left unchanged.
            claimBtn?.text = "Claim $REWARD_COINS Coins"
            claimBtn?.isEnabled = true
            viewModel.clearWatchAdClaimResult()
        }
    }

    private fun showClaimedDialog() {
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_coin_claimed, null)

        claimedDialog?.dismiss()
        claimedDialog = Dialog(context).apply {
            setContentView(dialogView)
        }

        claimedDialog?.setCancelable(false)
        claimedDialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_constraintlayout)
        )

        // The confirmation layout reuses the btnClaim id for its OK button, which only dismisses
        // the dialog.
        val okBtn: TextView? = claimedDialog?.findViewById(R.id.btnClaim)
        val tvPoints: TextView? = claimedDialog?.findViewById(R.id.tvPoints)


        okBtn?.setOnClickListener {
            claimedDialog?.dismiss()
        }

        val metrics = context.resources.displayMetrics
        val margin = (16 * metrics.density).toInt()
        val dialogWidth = metrics.widthPixels - (margin * 2)
        claimedDialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        claimedDialog?.show()
    }
}
