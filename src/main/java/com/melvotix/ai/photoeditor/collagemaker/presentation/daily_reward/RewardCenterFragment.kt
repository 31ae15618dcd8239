/*
 * Runs the reward center screen, where users earn coins from a 7-day streak, rewarded ads, rating
 * the app and enabling notifications, or open coin packs to buy. On view creation it builds the
 * streak list, reads each reward helper's stored state into the button labels, wires the click
 * handlers and starts a two-second loop that repeats that state read and asks the view model for
 * the coin balance. Each reward path credits coins through framesViewModel.claimCoin or a helper,
 * and then refreshes the balance. Balance updates come back through the coinBalance observer,
 * which writes them to the label and to the main activity's shared counters.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.elrino.firstopen.rate.ModuleRate
import com.elrino.firstopen.rate.model.RateResult
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimCoin
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentRewardCenterBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.IapCoinsActivityQwenAi
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoPromptFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.DailyRewardHelper
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.rewardsystem.AppRatingHelper
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.rewardsystem.NotiEnableHelper
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.rewardsystem.WatchAdRewardHelper

import dagger.hilt.android.AndroidEntryPoint

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint(Fragment::class)
class RewardCenterFragment : Hilt_RewardCenterFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so every view access
     * uses safe calls and does nothing once the view is gone.
     */
    private var binding: FragmentRewardCenterBinding? = null
    private val framesViewModel : FramesViewModel by viewModels()
    /**
     * When true, the back button is made visible in onViewCreated.
     */
    private var showBack : Boolean  = false
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null while the fragment is attached.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Keeps the last coin-claimed dialog so that a new one can dismiss it first and only one shows
     * at a time.
     */
    private var claimedDialog: Dialog? = null
    /**
     * Stops a second rewarded ad from being shown while one is already on screen; it is reset by
     * the reward, failure and close callbacks.
     */
    private var watchAdInProgress: Boolean = false
    /**
     * Handler that drives the two-second refresh loop; it is kept here so onDestroyView can stop
     * the loop.
     */
    private var pollHandler: Handler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRewardCenterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup depends on the activity captured in onAttach. runEveryTwoSeconds comes last
        // and posts at once, so checkDefaultValues runs a second time on the next main-loop pass.
        mActivity?.let { fragmentActivity ->
            if (showBack) binding?.back?.visibility = View.VISIBLE
            // The watch-ad section is hidden for pro users, and also when rewarded ads are not
            // unlocked.
            if (GlobalValues.isProVersion || !MyApplication.isRewardUnlock) binding?.watchLayout?.visibility = View.GONE
            setRecyclerAdapter(fragmentActivity)
            checkDefaultValues(fragmentActivity)
            clickListeners(fragmentActivity)
            observers(fragmentActivity)
            runEveryTwoSeconds(fragmentActivity)
            binding?.apply {
                coin200.txtCoinCount.text = "200 Coins"
                coin200.txtPrice.text = "$2"
                coin200.imgCoin.setImageResource(R.drawable.coin_200)

                coin400.txtCoinCount.text = "400 Coins"
                coin400.txtPrice.text = "$4"
                coin400.imgCoin.setImageResource(R.drawable.coin_400)

                coin2500.txtCoinCount.text = "2500 Coins"
                coin2500.txtPrice.text = "$20"
                coin2500.imgCoin.setImageResource(R.drawable.coin_2500)

                // The price passed on is the text shown on the tile, so editing a tile's label
                // also changes the price sent to the purchase screen.
                coin200.root.setOnClickListener {
                    navigateToCoinPurchaseScreen(
                        "coin_200",
                        "coin_200",
                        200,
                        coin200.txtPrice.text.toString(),
                        fragmentActivity
                    )
                }
                coin400.root.setOnClickListener {
                    navigateToCoinPurchaseScreen(
                        "coin_400",
                        "coin_400",
                        400,
                        coin400.txtPrice.text.toString(),
                        fragmentActivity
                    )
                }
                coin2500.root.setOnClickListener {
                    navigateToCoinPurchaseScreen(
                        "coin_2500",
                        "coin_2500",
                        2500,
                        coin2500.txtPrice.text.toString(),
                        fragmentActivity
                    )
                }
            }


        }
    }

    private fun navigateToCoinPurchaseScreen(
        packageId: String,
        coinSku: String,
        coinCount: Int,
        price: String,
        view: FragmentActivity
    ) {
        // The same pack string is passed as both packageId and coinSku, and the source comes from
        // the host activity's intent.
        val intent = IapCoinsActivityQwenAi.createIntent(
            context = view,
            packageId = packageId,
            coinSku = coinSku,
            coinCount = coinCount,
            price = price,
            source = getSource(view)
        )
        startActivity(intent)
    }

    private fun getSource(mActivity: FragmentActivity): String {
        // Reads the "iap_source" extra from the host activity's launch intent and falls back to
        // "unknown_source" when it is missing.
        return mActivity.intent.getStringExtra("iap_source") ?: "unknown_source"
    }

    /**
     * Called once at startup and then every two seconds by the refresh loop. It only ever switches
     * labels to "Claimed" and never back, so claims made inside popups show up within about two
     * seconds. Each call builds new helpers, which read their state again.
     */
    private fun checkDefaultValues(mActivity: FragmentActivity) {
        val rewardStreakHelper = DailyRewardHelper(mActivity, framesViewModel)
        if (rewardStreakHelper.isRewardClaimed()) {
            binding?.claimToday?.text = "Claimed"
            binding?.claimToday?.isClickable = false
        }
        val rewardAdHelper = WatchAdRewardHelper(mActivity, framesViewModel)
        val watchedAdCount = rewardAdHelper.getWatchedAdCount()
        refreshWatchAdState(mActivity, rewardAdHelper)

        val helper = AppRatingHelper(mActivity)
        if (helper.isUserRated()) {
            binding?.tvRateUs?.text = "Claimed"
            binding?.tvRateUs?.isClickable = false
        }

        // getRequiredAdCount() (5) is the same limit shown as "x/5 remaining". Ads are preloaded
        // only while more can still be watched.
        if (watchedAdCount < rewardAdHelper.getRequiredAdCount()) {
            // Runs on every poll while the limit is not reached, so the ad load is requested again
            // every two seconds.
            loadRewardAd(mActivity)
        }

        val notiHelper = NotiEnableHelper(mActivity)
        if (notiHelper.isUserEnabledNoti()) {
            binding?.tvNoti?.text = "Claimed"
            binding?.tvNoti?.isClickable = false
        }

        val id = mActivity.getDeviceUniqueId()
        // Asks for the balance again; the result arrives through the coinBalance observer set up
        // in observers.
        framesViewModel.getCoinBal(id)
    }
    private fun clickListeners(mActivity: FragmentActivity) {
        // The popup does its own claiming, and the "Claimed" label is set later by the polling
        // checkDefaultValues.
        binding?.claimToday?.setOnClickListener {
            FirebaseLogUtils.logEvent("reward_daily_claim", "")
            val rewardStreakHelper = DailyRewardHelper(mActivity, framesViewModel)
            rewardStreakHelper.showRewardPopup(false)
        }

        binding?.btnwatchad?.setOnClickListener {
            FirebaseLogUtils.logEvent("reward_watch_ads_click", "user view pop-up premium")
            FirebaseLogUtils.logEvent("pop_up_premium_view", "user view pop-up premium")
            val rewardAdHelper = WatchAdRewardHelper(mActivity, framesViewModel)
            // A finished ad reward ignores taps. A ready reward opens the claim popup, and any
            // other state starts a new ad.
            if (rewardAdHelper.isRewardClaimed()) return@setOnClickListener

            if (rewardAdHelper.isRewardReady()) {
                rewardAdHelper.showRewardPopup {
                    refreshWatchAdState(mActivity, rewardAdHelper)
                    framesViewModel.getCoinBal(mActivity.getDeviceUniqueId())
                }
            } else {
                showRewardedAd(mActivity)
            }
        }

        val helper = AppRatingHelper(mActivity)
        if (helper.isUserRated()) {
            binding?.tvRateUs?.text = "Claimed"
        }

        binding?.tvStart?.setOnClickListener {
            FirebaseLogUtils.logEvent("reward_create_image_start", "user view pop-up premium")
            AppUtils.getMain(mActivity).selectHomeMenu()
        }

        binding?.tvRateUs?.setOnClickListener {
            rateUsDialog()
        }

        binding?.tvNoti?.setOnClickListener {
            FirebaseLogUtils.logEvent("reward_enable_noti", "")
            // Granted at once or at the system prompt, the permission pays out once.
            fun claimNotificationReward() {
                val notiHelper = NotiEnableHelper(mActivity)
                if (notiHelper.isUserEnabledNoti()) {
                    binding?.tvNoti?.text = "Enabled"
                    binding?.tvNoti?.isClickable = false
                } else {
                    val id = mActivity.getDeviceUniqueId()
                    // The amount 10 matches the fixed "10 Coins claimed successfully" text in
                    // showClaimedDialog.
                    val request = ClaimCoin(10,"enable_notification")
                    framesViewModel.claimCoin(id, request, false, false)
                    showClaimedDialog(mActivity)
                    notiHelper.markUserEnableNoti()
                    binding?.tvNoti?.text = "Claimed"
                    binding?.tvNoti?.isClickable = false
                }
            }
            if (isNotiEnabled(mActivity)) {
                claimNotificationReward()
            } else {
                // The coroutine suspends until the permission result arrives, and claims only if
                // the user grants it; a denial leaves the button unchanged.
                lifecycleScope.launch {
                    if (askNotificationPermissionSuspend(activity = mActivity)) claimNotificationReward()
                }
            }
        }

        binding?.back?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Uses the default helper argument, which builds a new WatchAdRewardHelper for this first
        // label update.
        refreshWatchAdState(mActivity)
    }

    private fun observers(mActivity: FragmentActivity) {
        // Observed with the view lifecycle, so updates stop when the view is destroyed. Each
        // balance is also copied into currentCoins and the main activity's coinCount for other
        // screens to read.
        framesViewModel.coinBalance.observe(viewLifecycleOwner) {
            it?.let { resp ->
                binding?.tvTotalCoin?.text = "${resp.balance} Coins"
                ElrinoPromptFragment.currentCoins = resp.balance
                AppUtils.getMain(mActivity).coinCount = resp.balance
            }
        }
    }

    /**
     * Does nothing unless rewarded ads are unlocked. The second ad unit string is passed only when
     * isRewardUnlock2 is set, and the first is always passed.
     */
    private fun loadRewardAd(mActivity: FragmentActivity) {
        if (MyApplication.isRewardUnlock) {
            ElrinoAds.loadReward(
                mActivity,
                if (MyApplication.isRewardUnlock2) "REWARD_AD_UNIT_ID_2" else "",
                "REWARD_AD_UNIT_ID_1"
            )
        }
    }

    private fun refreshWatchAdState(
        mActivity: FragmentActivity,
        adHelper: WatchAdRewardHelper = WatchAdRewardHelper(mActivity, framesViewModel)
    ) {
        // The "/5" in the label is fixed text and is not read from the helper.
        val remainingAds = adHelper.getRemainingAdCount()
        binding?.remainingAds?.text = "${remainingAds}/5 remaining"

        binding?.btnwatchad?.apply {
            // Order matters: a finished reward is checked before a ready one, so a helper that
            // reports both shows "Watched" and is disabled.
            when {
                adHelper.isRewardClaimed() -> {
                    text = "Watched"
                    isEnabled = false
                    isClickable = false
                }
                adHelper.isRewardReady() -> {
                    text = "Claim"
                    isEnabled = true
                    isClickable = true
                }
                else -> {
                    text = "Watch Ad"
                    isEnabled = true
                    isClickable = true
                }
            }
        }
    }

    private fun showRewardedAd(mActivity: FragmentActivity) {
        // Drops taps while an ad is already showing, so two ads cannot run at once.
        if (watchAdInProgress) return

        val reward2Id = if (MyApplication.isRewardUnlock2) "REWARD_AD_UNIT_ID_2" else ""
        // If no ad is loaded, the user gets a toast and a new load starts, and the in-progress
        // flag stays false so the next tap can try again.
        if (!ElrinoAds.isRewardGenAdReady(reward2Id, "REWARD_AD_UNIT_ID_1")) {
            Toast.makeText(mActivity, "Ad is not ready, please try again", Toast.LENGTH_SHORT).show()
            loadRewardAd(mActivity)
            return
        }

        watchAdInProgress = true

        val adHelper = WatchAdRewardHelper(mActivity, framesViewModel)
        // Local to this ad showing, so a repeated onReward for the same ad credits only once.
        var hasCompleted = false

        ElrinoAds.showRewardGenAd(
            activity = mActivity,
            rewardAdIdHF = reward2Id,
            rewardAdIdDefault = "REWARD_AD_UNIT_ID_1",
            onReward = {
                mActivity.runOnUiThread {
                    if (hasCompleted) return@runOnUiThread
                    hasCompleted = true
                    watchAdInProgress = false
                    // The state is refreshed right away and again when the helper finishes its own
                    // work in the callback, which also fetches the new balance.
                    adHelper.onAdWatched {
                        refreshWatchAdState(mActivity, adHelper)
                        framesViewModel.getCoinBal(mActivity.getDeviceUniqueId())
                    }
                    refreshWatchAdState(mActivity, adHelper)
                    // The next ad is preloaded only while the watched count is below the limit.
                    if (adHelper.getWatchedAdCount() < adHelper.getRequiredAdCount()) {
                        loadRewardAd(mActivity)
                    }
                }
            },
            onAdFail = {
                mActivity.runOnUiThread {
                    watchAdInProgress = false
                    Toast.makeText(mActivity, "Ad is not ready, please try again", Toast.LENGTH_SHORT).show()
                    loadRewardAd(mActivity)
                }
            },
            onAdClosed = {
                mActivity.runOnUiThread {
                    // Closing without a reward only clears the guard, so the button state is not
                    // changed.
                    watchAdInProgress = false
                }
            }
        )
    }

    private fun setRecyclerAdapter(mActivity: FragmentActivity) {
        val rewardStreakHelper = DailyRewardHelper(mActivity, framesViewModel)
        // For day 3, for example, Day 1 and Day 2 get the third flag true, Day 3 gets the fourth
        // flag true, and Days 4 to 7 get both false. A day outside 1..7 matches no branch, and the
        // list stays empty.
        val day = rewardStreakHelper.calculateCurrentDayOfWeek()
        val list = ArrayList<ModelRewardDays>()
        // The streak label shows the raw day value even when the list is empty.
        binding?.tvStreak?.text = "Day $day Streak"
        when (day) {
            1 -> {
                list.add(ModelRewardDays("Day 1", "+10 Coins", false, true))
                list.add(ModelRewardDays("Day 2", "+15 Coins", false, false))
                list.add(ModelRewardDays("Day 3", "+15 Coins", false, false))
                list.add(ModelRewardDays("Day 4", "+15 Coins", false, false))
                list.add(ModelRewardDays("Day 5", "+20 Coins", false, false))
                list.add(ModelRewardDays("Day 6", "+20 Coins", false, false))
                list.add(ModelRewardDays("Day 7", "+25 Coins", false, false))
            }
            2 -> {
                list.add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                list.add(ModelRewardDays("Day 2", "+15 Coins", false, true))
                list.add(ModelRewardDays("Day 3", "+15 Coins", false, false))
                list.add(ModelRewardDays("Day 4", "+15 Coins", false, false))
                list.add(ModelRewardDays("Day 5", "+20 Coins", false, false))
                list.add(ModelRewardDays("Day 6", "+20 Coins", false, false))
                list.add(ModelRewardDays("Day 7", "+25 Coins", false, false))
            }
            3 -> {
                list.add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                list.add(ModelRewardDays("Day 2", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 3", "+15 Coins", false, true))
                list.add(ModelRewardDays("Day 4", "+15 Coins", false, false))
                list.add(ModelRewardDays("Day 5", "+20 Coins", false, false))
                list.add(ModelRewardDays("Day 6", "+20 Coins", false, false))
                list.add(ModelRewardDays("Day 7", "+25 Coins", false, false))
            }
            4 -> {
                list.add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                list.add(ModelRewardDays("Day 2", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 3", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 4", "+15 Coins", false, true))
                list.add(ModelRewardDays("Day 5", "+20 Coins", false, false))
                list.add(ModelRewardDays("Day 6", "+20 Coins", false, false))
                list.add(ModelRewardDays("Day 7", "+25 Coins", false, false))
            }
            5 -> {
                list.add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                list.add(ModelRewardDays("Day 2", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 3", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 4", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 5", "+20 Coins", false, true))
                list.add(ModelRewardDays("Day 6", "+20 Coins", false, false))
                list.add(ModelRewardDays("Day 7", "+25 Coins", false, false))
            }
            6 -> {
                list.add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                list.add(ModelRewardDays("Day 2", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 3", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 4", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 5", "+20 Coins", true, false))
                list.add(ModelRewardDays("Day 6", "+20 Coins", false, true))
                list.add(ModelRewardDays("Day 7", "+25 Coins", false, false))
            }
            7 -> {
                list.add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                list.add(ModelRewardDays("Day 2", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 3", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 4", "+15 Coins", true, false))
                list.add(ModelRewardDays("Day 5", "+20 Coins", true, false))
                list.add(ModelRewardDays("Day 6", "+20 Coins", true, false))
                list.add(ModelRewardDays("Day 7", "+25 Coins", false, true))
            }
        }

        val adapter = DailyRewardAdapter(mActivity, list)
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvDays?.layoutManager = layoutManager
        binding?.rvDays?.adapter = adapter
    }

    /**
     * All three paths that pay out use the same guard: not already marked as rated, not pro, and
     * isLogicRewardCenter set. Marking as rated before claiming keeps a repeated callback from
     * paying twice.
     */
    private fun rateUsDialog() {
        mActivity?.let {
            val helper = AppRatingHelper(it)
            val id = it.getDeviceUniqueId()
            val request = ClaimCoin(10,"rate_app")
            // When the rating module already reports a rating, no sheet is shown. The toast
            // appears either way, and the coins are granted only if the guard passes.
            if (ModuleRate.isRated()) {
                Toast.makeText(it, "Already rated!", Toast.LENGTH_SHORT).show()
                if (!helper.isUserRated() && !GlobalValues.isProVersion && MyApplication.isLogicRewardCenter) {
                    helper.markUserRated()
                    framesViewModel.claimCoin(id, request, false, false)
                    showClaimedDialog(mActivity = it)
                }
            } else {
                // The result arrives in this callback. An error is only logged, and a declined
                // rating does nothing.
                ModuleRate.showRateBottomSheet(parentFragmentManager) { result ->
                    when (result) {
                        is RateResult.RateSuccess -> {
                            Toast.makeText(it, "Thanks for rating!", Toast.LENGTH_SHORT).show()
                            if (!helper.isUserRated() && !GlobalValues.isProVersion && MyApplication.isLogicRewardCenter) {
                                helper.markUserRated()
                                framesViewModel.claimCoin(id, request, false, false)
                                showClaimedDialog(mActivity = it)
                            }
                        }
                        is RateResult.RateError -> Log.e("Rate", "Error", result.error)
                        is RateResult.NotRate -> Unit
                        RateResult.RateAlready -> {
                            if (!helper.isUserRated() && !GlobalValues.isProVersion && MyApplication.isLogicRewardCenter) {
                                helper.markUserRated()
                                framesViewModel.claimCoin(id, request, false, false)
                                showClaimedDialog(mActivity = it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showClaimedDialog(mActivity: FragmentActivity) {
        val inflater = LayoutInflater.from(mActivity)
        // The view is inflated before the old dialog is dismissed and replaced, so the field
        // always points at the dialog now showing.
        val dialogView = inflater.inflate(R.layout.dialog_coin_claimed, null)
        claimedDialog?.dismiss()
        claimedDialog = Dialog(mActivity)
        claimedDialog?.setContentView(dialogView)
        // Not cancelable, so the dialog closes only through its claim button.
        claimedDialog?.setCancelable(false)
        claimedDialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mActivity,
                R.drawable.bg_rounded_constraintlayout
            )
        )
        val btnClaim = claimedDialog?.findViewById<TextView>(R.id.btnClaim)
        val tvPoints = claimedDialog?.findViewById<TextView>(R.id.tvPoints)
        tvPoints?.text = "10 Coins claimed successfully"
        btnClaim?.setOnClickListener {
            claimedDialog?.dismiss()
        }
        val displayMetrics = mActivity.resources.displayMetrics
        // Width is the screen width less 16dp on each side; at density 2.0 on a 1080px screen that
        // gives 32px margins and a 1016px dialog.
        val margin = (16 * displayMetrics.density).toInt()
        val dialogWidth = displayMetrics.widthPixels - (margin * 2)
        claimedDialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        claimedDialog?.show()
        val id = mActivity.getDeviceUniqueId()
        // Fetches the balance again so the total label picks up the coins just claimed.
        framesViewModel.getCoinBal(id)
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created.
     * The callback resumes the waiting coroutine once, then clears the continuation so a later
     * result cannot resume it again.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAccessed ->
            notificationPermissionContinuation?.invoke(isAccessed)
            notificationPermissionContinuation = null
        }
    private var notificationPermissionContinuation: ((Boolean) -> Unit)? = null

    /**
     * The runtime notification permission only exists from Android 13 (TIRAMISU); older versions
     * always report true.
     */
    fun isNotiEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Returns at once when no prompt is needed. Otherwise it stores a continuation that the
     * launcher callback resumes with the grant result, and a new call replaces any stored
     * continuation.
     */
    private suspend fun askNotificationPermissionSuspend(activity: FragmentActivity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        if (isNotiEnabled(activity)) return true
        return suspendCancellableCoroutine { continuation ->
            notificationPermissionContinuation = { result ->
                continuation.resume(result)
            }
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Clears any earlier loop on the old handler first, so calling this again never leaves two
     * loops running. The first run is posted right away, and each run posts the next.
     */
    fun runEveryTwoSeconds(activity: FragmentActivity) {
        val handler = Handler(Looper.getMainLooper())
        pollHandler?.removeCallbacksAndMessages(null)
        pollHandler = handler
        handler.post(object : Runnable {
            override fun run() {
                Log.d("theCountDown","running")
                checkDefaultValues(activity)
                handler.postDelayed(this, 2000)  // next execution after 2 sec
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is captured here, before any view exists, so the view setup in
        // onViewCreated can use it.
        mActivity = requireActivity()
    }

    override fun onDestroyView() {
        // The loop is stopped before the binding is cleared, so checkDefaultValues does not keep
        // polling after the view is gone.
        pollHandler?.removeCallbacksAndMessages(null)
        pollHandler = null
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
