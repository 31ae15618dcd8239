/*
 * Shows a reward screen where the user earns coins from a daily streak, rewarded ads, rating the
 * app and enabling notifications, with three packs that open a coin purchase screen. onViewCreated
 * builds the streak list, applies claimed states, wires clicks and the balance observer, then
 * starts a main-thread loop that re-runs checkDefaultValues every 2000 ms until onDestroyView
 * removes it. Each reward path records its state through its own helper and asks framesViewModel
 * for coins or a new balance, which comes back through the coinBalance LiveData. Notification
 * permission results reach a suspended coroutine through a one-shot continuation field.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@AndroidEntryPoint(Fragment::class)
class RewardCenter2 : Hilt_RewardCenter2() {

    /**
     * Set in onAttach and cleared in onDetach; onViewCreated and rateUsDialog return early while
     * it is null.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Scoped to this fragment; every reward path calls claimCoin or getCoinBal on it, and its
     * coinBalance LiveData drives the balance text.
     */
    private val framesViewModel: FramesViewModel by viewModels()
    /**
     * Created in onCreateView; all access uses safe calls, so a null binding turns UI updates into
     * no-ops.
     */
    private var binding: FragmentRewardCenterBinding? = null
    /**
     * At most one claim dialog is kept; showClaimedDialog dismisses the previous one before
     * building a new one.
     */
    private var claimedDialog: Dialog? = null
    /**
     * Bridges the permission launcher's callback to the coroutine waiting in
     * askNotificationPermissionSuspend.
     */
    private var notificationPermissionContinuation: ((Boolean) -> Unit)? = null
    /**
     * Blocks showRewardedAd from starting a second ad; each of the three ad callbacks resets it.
     */
    private var watchAdInProgress = false
    /**
     * Bound to the main looper so the refresh runnable updates views on the UI thread.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * The current refresh loop, kept so it can be removed before a new loop starts and in
     * onDestroyView.
     */
    private var refreshRunnable: Runnable? = null

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAccessed ->
            notificationPermissionContinuation?.invoke(isAccessed)
            // Clearing makes the continuation single-use; a result that arrives with no
            // continuation set is dropped.
            notificationPermissionContinuation = null
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentRewardCenterBinding.inflate(
            inflater, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity nothing is set up and the view keeps its layout defaults.
        val activity = mActivity ?: return

        binding?.back?.visibility = View.VISIBLE
        binding?.tvPrompt?.visibility = View.VISIBLE

        // The watch-ad card is hidden for pro users or when reward unlock is off; loadRewardAd
        // also returns early in the second case.
        if (GlobalValues.isProVersion() || !MyApplication.isRewardUnlock()) {
            binding?.watchLayout?.visibility = View.GONE
        }

        // Order matters: streak list, claimed states and first balance request, listeners,
        // observer, then the loop, whose first run calls checkDefaultValues again at once because
        // handler.post has no delay.
        setRecyclerAdapter(activity)
        checkDefaultValues(activity)
        clickListeners(activity)
        observers(activity)
        runEveryTwoSeconds(activity)

        // Pack labels are fixed here, and each click passes the shown price text on to the
        // purchase screen.
        binding?.coin200?.apply {
            txtCoinCount.text = "200 Coins"
            txtPrice.text = "$2"
            imgCoin.setImageResource(R.drawable.coin_200)
        }
        binding?.coin400?.apply {
            txtCoinCount.text = "400 Coins"
            txtPrice.text = "$4"
            imgCoin.setImageResource(R.drawable.coin_400)
        }
        binding?.coin2500?.apply {
            txtCoinCount.text = "2500 Coins"
            txtPrice.text = "$20"
            imgCoin.setImageResource(R.drawable.coin_2500)
        }

        // packageId and coinSku receive the same string; for example, the 400 pack sends
        // "coin_400", "coin_400", 400 and "$4".
        binding?.coin200?.root?.setOnClickListener {
            navigateToCoinPurchaseScreen("coin_200", "coin_200", 200, binding?.coin200?.txtPrice?.text.toString(), activity)
        }
        binding?.coin400?.root?.setOnClickListener {
            navigateToCoinPurchaseScreen("coin_400", "coin_400", 400, binding?.coin400?.txtPrice?.text.toString(), activity)
        }
        binding?.coin2500?.root?.setOnClickListener {
            navigateToCoinPurchaseScreen("coin_2500", "coin_2500", 2500, binding?.coin2500?.txtPrice?.text.toString(), activity)
        }
    }

    /**
     * Builds the purchase intent, tagging it with the source the host activity was opened with,
     * and starts it from this fragment.
     */
    private fun navigateToCoinPurchaseScreen(
        packageId: String,
        coinSku: String,
        coinCount: Int,
        price: String,
        activity: FragmentActivity
    ) {
        val intent = IapCoinsActivityQwenAi.createIntent(
            activity,
            packageId,
            coinSku,
            coinCount,
            price,
            getSource(activity)
        )
        startActivity(intent)
    }

    private fun getSource(activity: FragmentActivity): String {
        // Falls back to "unknown_source" when the host activity was started without an
        // "iap_source" extra.
        return activity.intent.getStringExtra("iap_source") ?: "unknown_source"
    }


    /**
     * Re-reads all four reward states from fresh helper instances, updates labels, preloads an ad
     * while too few have been watched, and requests the balance. It runs from onViewCreated and on
     * every refresh tick, so all of this repeats every two seconds.
     */
    private fun checkDefaultValues(activity: FragmentActivity) {
        val binding = binding
        val helper = DailyRewardHelper(activity, framesViewModel)
        val watchAdHelper = WatchAdRewardHelper(activity, framesViewModel)

        // Daily Reward Card
        if (helper.isRewardClaimed()) {
            binding?.claimToday?.text = "Claimed"
            binding?.claimToday?.isClickable = false
        }

        // Watch Ad Reward Card
        val watchedCount = watchAdHelper.getWatchedAdCount()
        refreshWatchAdState(activity, watchAdHelper)

        // Rate Us Card
        val rateHelper = AppRatingHelper(activity)
        if (rateHelper.isUserRated()) {
            binding?.tvRateUs?.text = "Claimed"
            binding?.tvRateUs?.isClickable = false
        }
        // For example, 2 watched against a required count of 5 gives 2 < 5, so this tick asks for
        // another ad load.
        if (watchedCount < watchAdHelper.getRequiredAdCount()) {
            loadRewardAd(activity)
        }

        // Enable Notification Card
        val notificationHelper = NotiEnableHelper(activity)
        if (notificationHelper.isUserEnabledNoti()) {
            binding?.tvNoti?.text = "Claimed"
            binding?.tvNoti?.isClickable = false
        }

        val deviceId = activity.getDeviceUniqueId()

        // The balance is not returned here; it arrives later through the coinBalance observer.
        framesViewModel.getCoinBal(deviceId)
    }

    private fun clickListeners(activity: FragmentActivity) {
        val binding = binding

        // tap on claim button to claim the daily reward
        binding?.claimToday?.setOnClickListener {
            FirebaseLogUtils.logEvent("reward_daily_claim", "")
            val helper = DailyRewardHelper(activity, framesViewModel)
            // DailyRewardHelper handles the popup and claim. The "Claimed" label is set on the
            // next refresh tick, within two seconds, by checkDefaultValues.
            helper.showRewardPopup(false)
        }

        binding?.btnwatchad?.setOnClickListener {
            FirebaseLogUtils.logEvent("reward_watch_ads_click", "user view pop-up premium")
            FirebaseLogUtils.logEvent("pop_up_premium_view", "user view pop-up premium")
            val watchAdHelper = WatchAdRewardHelper(activity, framesViewModel)
            // The claimed check comes before the ready check, the same priority
            // refreshWatchAdState uses for the button label.
            if (watchAdHelper.isRewardClaimed()) {
                return@setOnClickListener
            }

            // When enough ads have been watched the tap claims the reward; otherwise it shows
            // another ad.
            if (watchAdHelper.isRewardReady()) {
                // Runs after the claim, updating the button and fetching the new balance.
                watchAdHelper.showRewardPopup {
                    refreshWatchAdState(activity, watchAdHelper)

                    // refresh coins after claim
                    val deviceId = activity.getDeviceUniqueId()
                    framesViewModel.getCoinBal(deviceId)
                }
            } else {
                showRewardedAd(activity)
            }
        }

        // Only sets the label; rateUsDialog checks isUserRated itself, so a second tap pays
        // nothing.
        if (AppRatingHelper(activity).isUserRated()) {
            binding?.tvRateUs?.text = "Claimed"
        }

        // tap on start button to navigate to the home screen
        binding?.tvStart?.setOnClickListener {
            FirebaseLogUtils.logEvent("reward_create_image_start", "user view pop-up premium")
            val mainActivity = AppUtils.getMain(activity)
            mainActivity.selectHomeMenu()
        }

        binding?.tvRateUs?.setOnClickListener {
            rateUsDialog()
        }

        binding?.tvNoti?.setOnClickListener {
            FirebaseLogUtils.logEvent("reward_enable_noti", "")
            val ctx = activity
            // Below API 33 isNotiEnabled returns true, so the reward is claimed without a prompt.
            val enabled = isNotiEnabled(ctx)

            // Granted at once or at the system prompt, the permission pays out once.
            fun claimNotificationReward() {
                val helper = NotiEnableHelper(activity)
                // Once the helper records a claim, taps only show "Enabled" and send no coins, so
                // the 10 coins are paid at most once.
                if (helper.isUserEnabledNoti()) {
                    this.binding?.tvNoti?.text = "Enabled"
                    this.binding?.tvNoti?.isClickable = false
                } else {
                    val deviceId = ctx.getDeviceUniqueId()
                    val claimCoin = ClaimCoin(10, "enable_notification")
                    // The claim is requested before the dialog and before the helper records it;
                    // the dialog also requests a new balance.
                    framesViewModel.claimCoin(deviceId, claimCoin, false, false)
                    showClaimedDialog(activity)
                    helper.markUserEnableNoti()
                    this.binding?.tvNoti?.text = "Claimed"
                    this.binding?.tvNoti?.isClickable = false
                }
            }
            if (enabled) {
                claimNotificationReward()
            } else {
                // Runs in lifecycleScope; if the user denies the permission the suspend call
                // returns false and nothing is claimed.
                lifecycleScope.launch {
                    if (askNotificationPermissionSuspend(activity)) claimNotificationReward()
                }
            }
        }

        binding?.back?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Sets the watch-ad button state once at setup; the default argument builds the helper.
        refreshWatchAdState(activity)
    }

    private fun observers(activity: FragmentActivity) {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; null emissions
        // are ignored.
        framesViewModel.coinBalance.observe(viewLifecycleOwner) { coinBalanceData ->
            coinBalanceData?.let {
                binding?.tvTotalCoin?.text = "${it.balance} Coins"

                // Copies the balance into the static field on ElrinoPromptFragment and into the
                // main activity's counter, so all three show the same number.
                ElrinoPromptFragment.currentCoins = it.balance

                AppUtils.getMain(activity).setCoinCount(it.balance)
            }
        }
    }

    private fun loadRewardAd(activity: FragmentActivity) {
        // Nothing loads when reward unlock is off, the same flag that hides the watch-ad card.
        if (!MyApplication.isRewardUnlock()) {
            return
        }

        // isRewardUnlock2 picks the unlock id; both ids are passed to ElrinoAds.loadReward.
        val unlockAdId = if (MyApplication.isRewardUnlock2()) {
            "YOUR_REWARD_UNLOCK_AD_UNIT_ID"
        } else {
            ""
        }
        val homeAdId = "YOUR_REWARD_AD_UNIT_ID"
        ElrinoAds.loadReward(activity, unlockAdId, homeAdId)
    }

    private fun refreshWatchAdState(
        activity: FragmentActivity,
        adHelper: WatchAdRewardHelper = WatchAdRewardHelper(activity, framesViewModel)
    ) {
        // Label uses a literal denominator of 5; a remaining count of 3 shows "3/5 remaining"
        // whatever getRequiredAdCount returns.
        val remaining = adHelper.getRemainingAdCount()

        binding?.remainingAds?.text = "$remaining/5 remaining"

        binding?.btnwatchad?.apply {
            // Priority is claimed, then ready, then watch. Only the claimed state disables the
            // button.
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

    private fun showRewardedAd(activity: FragmentActivity) {
        // Ignores taps while an ad is showing; the flag is set only after the ready check passes.
        if (watchAdInProgress) return

        val unlockAdId = if (MyApplication.isRewardUnlock2()) {
            "YOUR_REWARD_UNLOCK_AD_UNIT_ID"
        } else {
            ""
        }
        val homeAdId = "YOUR_REWARD_AD_UNIT_ID"

        // If no ad is ready the user sees a toast, a reload starts and the flag stays false, so
        // the next tap tries again.
        if (!ElrinoAds.isRewardGenAdReady(unlockAdId, homeAdId)) {
            Toast.makeText(activity, "Ad is not ready, please try again", Toast.LENGTH_SHORT).show()
            loadRewardAd(activity)
            return
        }

        watchAdInProgress = true
        val watchAdHelper = WatchAdRewardHelper(activity, framesViewModel)
        // Makes the first callback act at most once, even if it fires more than once.
        var rewarded = false

        ElrinoAds.showRewardGenAd(
            activity,
            unlockAdId,
            homeAdId,
            {
                // Each callback switches to the UI thread before touching views or the shared
                // flags.
                activity.runOnUiThread {
                    if (rewarded) return@runOnUiThread
                    rewarded = true
                    watchAdInProgress = false

                    // onAdWatched records the view. Its callback refreshes the button and balance,
                    // and the state is also refreshed right away below.
                    watchAdHelper.onAdWatched {
                        refreshWatchAdState(activity, watchAdHelper)
                        framesViewModel.getCoinBal(activity.getDeviceUniqueId())
                    }

                    refreshWatchAdState(activity, watchAdHelper)
                    // Preloads the next ad only while the watched count is under the required
                    // count.
                    if (watchAdHelper.getWatchedAdCount() < watchAdHelper.getRequiredAdCount()) {
                        loadRewardAd(activity)
                    }
                }
            },
            {
                // The second callback clears the flag, shows the not-ready toast and starts a
                // reload.
                activity.runOnUiThread {
                    watchAdInProgress = false
                    Toast.makeText(activity, "Ad is not ready, please try again", Toast.LENGTH_SHORT).show()
                    loadRewardAd(activity)
                }
            },
            {
                activity.runOnUiThread {
                    // The third callback only clears the flag, so another ad can be started.
                    watchAdInProgress = false
                }
            }
        )
    }


    /**
     * Builds a seven-item horizontal streak list from the current day.
     */
    private fun setRecyclerAdapter(activity: FragmentActivity) {
        val helper = DailyRewardHelper(activity, framesViewModel)
        val day = helper.calculateCurrentDayOfWeek()

        //  define progress and claim state
        var daysList = ArrayList<ModelRewardDays>()

        binding?.tvStreak?.text = "Day $day Streak"
        // For day N, items before N get true as the third argument, item N gets true as the
        // fourth, and later items get false for both. For example, day 3 marks Day 1 and Day 2 in
        // the third argument and Day 3 in the fourth. A day outside 1 to 7 leaves the list empty.
        when (day) {
            1 -> {
                daysList.apply {
                    // Coin amounts here are display text only; no claim uses them.
                    add(ModelRewardDays("Day 1", "+10 Coins", false, true))
                    add(ModelRewardDays("Day 2", "+15 Coins", false, false))
                    add(ModelRewardDays("Day 3", "+15 Coins", false, false))
                    add(ModelRewardDays("Day 4", "+15 Coins", false, false))
                    add(ModelRewardDays("Day 5", "+20 Coins", false, false))
                    add(ModelRewardDays("Day 6", "+20 Coins", false, false))
                    add(ModelRewardDays("Day 7", "+25 Coins", false, false))
                }
            }

            2 -> {
                daysList.apply {
                    add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                    add(ModelRewardDays("Day 2", "+15 Coins", false, true))
                    add(ModelRewardDays("Day 3", "+15 Coins", false, false))
                    add(ModelRewardDays("Day 4", "+15 Coins", false, false))
                    add(ModelRewardDays("Day 5", "+20 Coins", false, false))
                    add(ModelRewardDays("Day 6", "+20 Coins", false, false))
                    add(ModelRewardDays("Day 7", "+25 Coins", false, false))
                }
            }

            3 -> {
                daysList.apply {
                    add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                    add(ModelRewardDays("Day 2", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 3", "+15 Coins", false, true))
                    add(ModelRewardDays("Day 4", "+15 Coins", false, false))
                    add(ModelRewardDays("Day 5", "+20 Coins", false, false))
                    add(ModelRewardDays("Day 6", "+20 Coins", false, false))
                    add(ModelRewardDays("Day 7", "+25 Coins", false, false))
                }
            }

            4 -> {
                daysList.apply {
                    add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                    add(ModelRewardDays("Day 2", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 3", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 4", "+15 Coins", false, true))
                    add(ModelRewardDays("Day 5", "+20 Coins", false, false))
                    add(ModelRewardDays("Day 6", "+20 Coins", false, false))
                    add(ModelRewardDays("Day 7", "+25 Coins", false, false))
                }
            }

            5 -> {
                daysList.apply {
                    add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                    add(ModelRewardDays("Day 2", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 3", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 4", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 5", "+20 Coins", false, true))
                    add(ModelRewardDays("Day 6", "+20 Coins", false, false))
                    add(ModelRewardDays("Day 7", "+25 Coins", false, false))
                }
            }

            6 -> {
                daysList.apply {
                    add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                    add(ModelRewardDays("Day 2", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 3", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 4", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 5", "+20 Coins", true, false))
                    add(ModelRewardDays("Day 6", "+20 Coins", false, true))
                    add(ModelRewardDays("Day 7", "+25 Coins", false, false))
                }
            }

            7 -> {
                daysList.apply {
                    add(ModelRewardDays("Day 1", "+10 Coins", true, false))
                    add(ModelRewardDays("Day 2", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 3", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 4", "+15 Coins", true, false))
                    add(ModelRewardDays("Day 5", "+20 Coins", true, false))
                    add(ModelRewardDays("Day 6", "+20 Coins", true, false))
                    add(ModelRewardDays("Day 7", "+25 Coins", false, true))
                }
            }

        }

        val adapter = DailyRewardAdapter(
            activity,
            daysList
        )

        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvDays?.layoutManager = layoutManager
        binding?.rvDays?.adapter = adapter
    }


    /**
     * Pays 10 coins only if the helper has not recorded a rating, the user is not pro, and
     * isLogicRewardCenter is on. It marks the rating before claiming, so a later result is
     * skipped.
     */
    private fun rateUsDialog() {
        val activity = mActivity ?: return
        val rateHelper = AppRatingHelper(activity)

        val context = activity
        val deviceId = context.getDeviceUniqueId()
        val claimCoin = ClaimCoin(10, "rate_app")

        // When the rating module already reports a rating, the sheet is not shown; the toast
        // appears even if no coins are paid.
        if (ModuleRate.isRated()) {
            Toast.makeText(context, "Already rated!", Toast.LENGTH_SHORT).show()

            // Claim only once, even if the rating module already reports a rating
            if (!rateHelper.isUserRated() && !GlobalValues.isProVersion() && MyApplication.isLogicRewardCenter()) {
                rateHelper.markUserRated()
                framesViewModel.claimCoin(deviceId, claimCoin, false, false)
                showClaimedDialog(activity)
            }
            return
        }

        // Coins are paid in the callback; NotRate and RateError pay nothing.
        ModuleRate.showRateBottomSheet(parentFragmentManager) { result ->
            when (result) {
                is RateResult.NotRate -> {
                    // user closed dialog without rating – do nothing
                }

                is RateResult.RateSuccess -> {
                    Toast.makeText(context, "Thanks for rating!", Toast.LENGTH_SHORT).show()

                    if (!rateHelper.isUserRated() && !GlobalValues.isProVersion() && MyApplication.isLogicRewardCenter()) {
                        rateHelper.markUserRated()
                        framesViewModel.claimCoin(deviceId, claimCoin, false, false)
                        showClaimedDialog(activity)
                    }
                }

                is RateResult.RateAlready -> {
                    // Same payout as RateSuccess, without the thanks toast.
                    if (!rateHelper.isUserRated() && !GlobalValues.isProVersion() && MyApplication.isLogicRewardCenter()) {
                        rateHelper.markUserRated()
                        framesViewModel.claimCoin(deviceId, claimCoin, false, false)
                        showClaimedDialog(activity)
                    }
                }

                is RateResult.RateError -> {
                    Log.e("Rate", "Error", result.error)
                }
            }
        }
    }


    /**
     * Shows a non-cancelable dialog that only btnClaim closes, then asks for the new balance.
     */
    private fun showClaimedDialog(context: FragmentActivity) {
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_coin_claimed, null)

        // Close old dialog if exists
        claimedDialog?.dismiss()
        // Create dialog instance
        claimedDialog = Dialog(context).apply {
            setContentView(dialogView)
        }

        claimedDialog?.setCancelable(false)
        claimedDialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_constraintlayout)
        )

        // Bind views
        val btnClaim = claimedDialog?.findViewById<TextView>(R.id.btnClaim)
        val tvPoints = claimedDialog?.findViewById<TextView>(R.id.tvPoints)

        // Fixed text, matching the ClaimCoin(10, …) amount that every caller sends.
        tvPoints?.text = "10 Coins claimed successfully"

        // Button click
        btnClaim?.setOnClickListener {
            claimedDialog?.dismiss()
        }

        // Show and set width
        val dm = context.resources.displayMetrics
        val margin = (16 * dm.density).toInt()
        // Screen width minus 16 dp on each side; at density 2.75 on a 1080 px screen, margin is 44
        // and width 992.
        val width = dm.widthPixels - margin * 2

        claimedDialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        claimedDialog?.show()

        val deviceId = context.getDeviceUniqueId()
        framesViewModel.getCoinBal(deviceId)
    }


    fun isNotiEnabled(context: Context): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices count as
        // enabled.
        return if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        } else true
    }

    private suspend fun askNotificationPermissionSuspend(activity: FragmentActivity): Boolean {
        if (Build.VERSION.SDK_INT < 33) return true
        if (isNotiEnabled(activity)) return true
        // Stores a continuation that the launcher callback resumes with the grant result, then
        // opens the system prompt.
        return suspendCancellableCoroutine { cont ->
            notificationPermissionContinuation = { granted ->
                cont.resume(granted)
            }
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }


    /**
     * Clears any earlier loop before posting so only one runs. The first run is immediate, and
     * each run reschedules itself 2000 ms later.
     */
    fun runEveryTwoSeconds(activity: FragmentActivity) {
        val handler = refreshHandler

        val runnable = object : Runnable {
            override fun run() {
                Log.d("theCountDown", "running")
                checkDefaultValues(activity)

                handler.postDelayed(this, 2000)
            }
        }

        refreshRunnable?.let { handler.removeCallbacks(it) }
        refreshRunnable = runnable
        handler.post(runnable)
    }

    override fun onDestroyView() {
        // Without this removal the runnable would keep calling checkDefaultValues after the view
        // is gone.
        refreshRunnable?.let { refreshHandler.removeCallbacks(it) }
        refreshRunnable = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity is valid here because the fragment has just been attached to its host.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
