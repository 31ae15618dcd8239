package com.melvotix.ai.photoeditor.collagemaker.presentation.utils

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimCoin
import com.melvotix.ai.photoeditor.collagemaker.databinding.DialogCoinBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The daily login streak of the reward centre: one claim a day, day 1 to day 7, paying
 * 10, 15, 15, 15, 20, 20 and 25 coins. Claiming on consecutive days moves the streak on; a missed
 * day starts it again at day 1, and after day 7 it starts again at day 1.
 * The coins are claimed through the view model's daily-reward claim (claimResponse / claimError).
 */
class DailyRewardHelper(
    private val context: FragmentActivity,
    private val viewModel: FramesViewModel
) {
    /**
     * True only between a claim tap and its success or error result.
     */
    private var awaitingClaimResult = false

    private var claimDialog: Dialog? = null
    private var claimedDialog: Dialog? = null

    private val PREF_NAME = "daily_reward_streak_pref"

    private val KEY_LAST_CLAIM_DATE = "last_claim_date"
    private val KEY_LAST_CLAIM_DAY = "last_claim_day"
    private val KEY_POPUP_SHOWN_DATE = "popup_shown_date"

    private val REWARD_COINS = intArrayOf(10, 15, 15, 15, 20, 20, 25)

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Uses the device clock and default time zone, so the day changes at local midnight.
     */
    private fun getDate(offsetDays: Int = 0): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, offsetDays)
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.time)
    }

    private fun getTodayDate(): String {
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
    }

    fun isRewardClaimed(): Boolean {
        return sharedPreferences.getString(KEY_LAST_CLAIM_DATE, null) == getTodayDate()
    }

    /**
     * Today's day of the streak, 1..7: the day claimed today, the day after yesterday's claim,
     * or day 1 when the last claim is older (or there is none).
     */
    fun calculateCurrentDayOfWeek(): Int {
        val lastDate = sharedPreferences.getString(KEY_LAST_CLAIM_DATE, null)
        val lastDay = sharedPreferences.getInt(KEY_LAST_CLAIM_DAY, 0)
        return when (lastDate) {
            getTodayDate() -> lastDay.coerceIn(1, 7)
            getDate(-1) -> if (lastDay in 1..6) lastDay + 1 else 1
            else -> 1
        }
    }

    private fun markRewardClaimed(day: Int) {
        sharedPreferences.edit()
            .putString(KEY_LAST_CLAIM_DATE, getTodayDate())
            .putInt(KEY_LAST_CLAIM_DAY, day)
            .apply()
    }

    /**
     * Offers today's reward when it is not claimed yet. [mayShow] marks an offer the screen makes
     * on its own (the home screen): that one comes at most once a day. The other callers (a tap on
     * "claim", a finished creation) offer it whenever today's reward is still open.
     */
    fun showRewardPopup(mayShow: Boolean) {
        if (isRewardClaimed()) return
        if (mayShow) {
            if (sharedPreferences.getString(KEY_POPUP_SHOWN_DATE, null) == getTodayDate()) return
            sharedPreferences.edit().putString(KEY_POPUP_SHOWN_DATE, getTodayDate()).apply()
        }
        if (context.isFinishing || context.isDestroyed) return
        showClaimDialog()
    }

    private fun showClaimDialog() {
        val day = calculateCurrentDayOfWeek()
        val coins = REWARD_COINS[day - 1]
        val dialogBinding = DialogCoinBinding.inflate(LayoutInflater.from(context))

        claimDialog?.dismiss()
        claimDialog = Dialog(context).apply {
            setContentView(dialogBinding.root)
        }
        claimDialog?.setCancelable(false)
        claimDialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_constraintlayout)
        )

        dialogBinding.tvTitle.text = "Day $day Reward"
        dialogBinding.tvDes.text = "Claim your daily reward of $coins coins"
        // The days already claimed in this streak are dimmed, today's is marked selected.
        val days = listOf(
            dialogBinding.day1.root, dialogBinding.day2.root, dialogBinding.day3.root,
            dialogBinding.day4.root, dialogBinding.day5.root, dialogBinding.day6.root,
            dialogBinding.day7.root
        )
        days.forEachIndexed { index, view ->
            view.alpha = if (index + 1 < day) 0.5f else 1f
            view.isSelected = index + 1 == day
        }

        val claimBtn = dialogBinding.btnClaim
        claimBtn.text = "Claim $coins Coins"
        awaitingClaimResult = false

        claimBtn.setOnClickListener {
            if (awaitingClaimResult) return@setOnClickListener

            awaitingClaimResult = true
            claimBtn.text = "Please wait..."
            claimBtn.isEnabled = false

            val androidId = context.getDeviceUniqueId()
            viewModel.claimCoin(
                androidId,
                ClaimCoin(
                    coins,
                    "daily_reward"
                ),
                true,
                false
            )
        }

        dialogBinding.cross.setOnClickListener {
            claimDialog?.dismiss()
        }

        val metrics = context.resources.displayMetrics
        val margin = (16 * metrics.density).toInt()
        val dialogWidth = metrics.widthPixels - (margin * 2)
        claimDialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        claimDialog?.show()

        viewModel.claimResponse.removeObservers(context)
        viewModel.claimError.removeObservers(context)

        // Only a result that arrives after this dialog's own tap counts.
        viewModel.claimResponse.observe(context) { response ->
            if (!awaitingClaimResult || response == null) return@observe
            awaitingClaimResult = false
            markRewardClaimed(day)
            claimDialog?.dismiss()
            showClaimedDialog(coins)
            viewModel.getCoinBal(context.getDeviceUniqueId())
        }

        viewModel.claimError.observe(context) { error ->
            if (!awaitingClaimResult || error == null) return@observe
            awaitingClaimResult = false
            Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show()
            claimBtn.text = "Claim $coins Coins"
            claimBtn.isEnabled = true
        }
    }

    private fun showClaimedDialog(coins: Int) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_coin_claimed, null)

        claimedDialog?.dismiss()
        claimedDialog = Dialog(context).apply {
            setContentView(dialogView)
        }
        claimedDialog?.setCancelable(false)
        claimedDialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_constraintlayout)
        )

        val okBtn: TextView? = claimedDialog?.findViewById(R.id.btnClaim)
        val tvPoints: TextView? = claimedDialog?.findViewById(R.id.tvPoints)
        tvPoints?.text = "$coins Coins claimed successfully"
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
