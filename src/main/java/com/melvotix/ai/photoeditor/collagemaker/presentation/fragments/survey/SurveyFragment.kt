/*
 * Shows a three-option survey screen with a native ad, and sends the user on to a purchase screen
 * or the home screen once at least one option is checked. onAttach stores the host activity, and
 * onViewCreated uses it to log a view event, start the first ad load and wire the Next button and
 * the three checkboxes. Each newly checked box adds an ad load to a first-in, first-out queue.
 * processAdQueue runs one entry at a time, and the impression callbacks of the ad helpers release
 * the next entry two seconds after an ad is shown. loadAds chooses a high-floor helper or a normal
 * helper, or hides the ad area, based on pro status and flags read from MyApplication.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentSurveyBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.SaleTimePref
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.ActivityIAPQwenAi

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SurveyFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses ?. and does nothing
     * while no view exists.
     */
    private var binding: FragmentSurveyBinding? = null
    /**
     * Counts check events, not boxes currently checked. It grows on every check, including
     * re-checking a box, and never drops on uncheck, so survey_2_view is logged only when the
     * count first reaches 1.
     */
    private var isAnyOptionChecked = 0
    private var mActivity: FragmentActivity? = null
    private var isAdShownTimeout: MutableLiveData<Int> = MutableLiveData(0)
    private var isNativeReloaded = false
    /**
     * Each time loadAds takes the matching branch it replaces the helper with a new instance.
     * reloadAds then uses whichever helper isNativeSurveyHf selects.
     */
    var nativeAdHelperNormal: NativeAdHelper? = null
    var nativeAdHelperHighPriority: NativeAdHelper? = null
    private var doReload = false
    private var isReloading = false

    init {
        nativeAdHelperNormal = activity?.let { initNativeAdsNormal(it) }
        nativeAdHelperHighPriority = activity?.let { initNativeAdsHighPriority(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSurveyBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData with this fragment's view
        // lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the old view tree while it stays alive
        // without a view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mActivity is set in onAttach and cleared in onDetach, so this block runs only while
        // attached. The listeners below capture this activity rather than reading mActivity later.
        mActivity?.let { activity ->

            FirebaseLogUtils.logEvent("survey_1_view", "User view survey screen 1")

            loadAds(activity)

            binding?.btnNext?.setOnClickListener {
                // With the binding present, at least one of the three checkboxes must be checked.
                // Otherwise only a toast is shown and nothing is logged.
                if (!isCheckBoxSelected()) {
                    Toast.makeText(activity, getString(R.string.choose_an_answer), Toast.LENGTH_SHORT).show()
                } else {
                    FirebaseLogUtils.logEvent("survey_2_next_click", "User clicks next on survey screen 2")

                    // Non-pro users with the sub-screen flag on see the purchase screen first.
                    // isSplash is set on ActivityIAPQwenAi and the initial sale time is saved
                    // before ActivityIAP is started; everyone else goes to HomeActivity. The host
                    // activity is not finished here.
                    if (MyApplication.isShowSubScreenBeforeHome() && !GlobalValues.isProVersion()) {
                        ActivityIAPQwenAi.isSplash = true
                        SaleTimePref.saveInitialSaleTime(activity as Context)
                        activity.startActivity(Intent(activity, ActivityIAP::class.java))
                    } else {
                        activity.startActivity(Intent(activity, HomeActivity::class.java))
                    }
                }
            }

            // Only a change to checked queues an ad load; unchecking is ignored. Example: checking
            // this box and then checkChangeBg quickly runs the first load at once and keeps the
            // second queued until two seconds after the first ad's impression.
            binding?.checkRemoveBg?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    queueAdReload(activity)
                    isAnyOptionChecked++
                    if (isAnyOptionChecked == 1) {
                        FirebaseLogUtils.logEvent("survey_2_view", "User view survey screen 2 after clicking 1 of the options")
                    }
                }
            }

            binding?.checkChangeBg?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    queueAdReload(activity)
                    isAnyOptionChecked++
                    if (isAnyOptionChecked == 1) {
                        FirebaseLogUtils.logEvent("survey_2_view", "User view survey screen 2 after clicking 1 of the options")
                    }
                }
            }

            binding?.checkCollagePhoto?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    queueAdReload(activity)
                    isAnyOptionChecked++
                    if (isAnyOptionChecked == 1) {
                        FirebaseLogUtils.logEvent("survey_2_view", "User view survey screen 2 after clicking 1 of the options")
                    }
                }
            }
        }
    }

    /**
     * Pro users and users with the native-survey flag off get the ad container hidden and no
     * request. The high-floor path needs both the isNativeSurveyHf and isNativeSurvey flags; the
     * normal path needs only isNativeSurvey.
     */
    private fun loadAds(activity: FragmentActivity) {
        if (!GlobalValues.isProVersion()) {
            if (MyApplication.isNativeSurveyHf() && MyApplication.isNativeSurvey()) {
                try {
                    nativeAdHelperHighPriority = initNativeAdsHighPriority(activity)
                    // In both branches the native layout becomes the content view and the shimmer
                    // container the loading placeholder. This binding happens only when both views
                    // exist, and the request below is sent either way.
                    binding?.layoutAdNative?.let {
                        binding?.layoutShimmer?.shimmerContainerNative?.let { move ->
                            nativeAdHelperHighPriority!!.setNativeContentView(
                                it
                            ).setShimmerLayoutView(move)
                        }
                    }
                    // Any exception from creating the helper, binding views or requesting is
                    // caught and printed, so a failing ad does not take the survey screen down.
                    nativeAdHelperHighPriority!!.requestAds(NativeAdParam.Request.create())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (MyApplication.isNativeSurvey()) {
                try {
                    nativeAdHelperNormal = initNativeAdsNormal(activity)

                    binding?.layoutShimmer?.shimmerContainerNative?.let {
                        binding?.layoutAdNative?.let { move ->
                            nativeAdHelperNormal!!.setNativeContentView(
                                move
                            ).setShimmerLayoutView(it)
                        }
                    }

                    nativeAdHelperNormal!!.requestAds(NativeAdParam.Request.create())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Non-pro users with the native-survey flag off also lose the ad container, the
                // same as pro users.
                binding?.clAd?.hide()
            }
        } else {
            binding?.clAd?.hide()
        }
    }

    /**
     * Builds a helper tied to this fragment and the high-floor config. Its listener acts only on
     * impressions; the load, click and failure overrides just call through to the base class.
     */
    private fun initNativeAdsHighPriority(activity: FragmentActivity): NativeAdHelper {
        val nativeConfig = getNativeConfigHighPriority()
        val helper = NativeAdHelper(activity, this, nativeConfig)
        helper.registerAdListener(object : ElrinoAdCallback() {
            // ad shown
            override fun onAdImpression() {
                super.onAdImpression()
                adShownAtMillis = System.currentTimeMillis()
                isAdImpressionReceived = true
                // lifecycleScope belongs to the fragment, not its view, so the delayed release is
                // cancelled only if the fragment itself is destroyed within the 2000 ms.
                lifecycleScope.launch {
                    delay(2000)
                    isAdProcessing = false
                    processAdQueue()
                }
            }
            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
            }
        })
        return helper
    }

    /**
     * Passes a high-floor unit id followed by the regular unit id, with the isNativeSurvey flag as
     * the enabled value and layout_native_ads_ctr_up as the ad layout.
     */
    private fun getNativeConfigHighPriority(): NativeAdHighFloorConfig {
        return NativeAdHighFloorConfig(
            "YOUR_NATIVE_HIGH_FLOOR_AD_UNIT_ID",
            "YOUR_NATIVE_AD_UNIT_ID",
            MyApplication.isNativeSurvey(),
            true,
            R.layout.layout_native_ads_ctr_up
        )
    }

    /**
     * Same listener logic as the high-floor helper, so impressions from either helper release the
     * queue in the same way.
     */
    private fun initNativeAdsNormal(activity: FragmentActivity): NativeAdHelper {
        val nativeConfig = getNativeConfigNormal()
        val helper = NativeAdHelper(activity, this, nativeConfig)
        helper.registerAdListener(object : ElrinoAdCallback() {
            // ad shown
            override fun onAdImpression() {
                super.onAdImpression()
                adShownAtMillis = System.currentTimeMillis()
                isAdImpressionReceived = true
                lifecycleScope.launch {
                    delay(2000)
                    isAdProcessing = false
                    processAdQueue()
                }
            }
            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
            }
        })
        return helper
    }

    private fun getNativeConfigNormal(): NativeAdConfig {
        return NativeAdConfig(
            "YOUR_NATIVE_AD_UNIT_ID",
            MyApplication.isNativeSurvey(),
            true,
            R.layout.layout_native_ads_ctr_up
        )
    }

    /**
     * Asks the existing helper for a reload request instead of building a new one, and marks
     * isNativeReloaded. For pro users it hides the container by setting its visibility to GONE.
     */
    private fun reloadAds(activity: FragmentActivity) {


        if (!GlobalValues.isProVersion()) {
            isNativeReloaded = true

            Log.d("xxxxre","Reloaded")
            if (MyApplication.isNativeSurveyHf()) {
                try {
                    // If the selected helper is still null, the !! throws and the catch below logs
                    // it, so no reload happens.
                    nativeAdHelperHighPriority!!.requestAds(NativeAdParam.Request.reload())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    nativeAdHelperNormal!!.requestAds(NativeAdParam.Request.reload())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        } else if (GlobalValues.isProVersion()) {
            binding?.clAd?.visibility=View.GONE
        }
    }


    /**
     * Returns false when the binding is null, and true when any of the three boxes is checked,
     * checked in a fixed order.
     */
    private fun isCheckBoxSelected(): Boolean {
        if (binding?.checkRemoveBg != null && binding?.checkRemoveBg!!.isChecked) {
            return true
        }
        if (binding?.checkChangeBg != null && binding?.checkChangeBg!!.isChecked) {
            return true
        }
        if (binding?.checkCollagePhoto != null && binding?.checkCollagePhoto!!.isChecked) {
            return true
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity succeeds here because the fragment is attached by the time
        // super.onAttach returns.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * Holds pending load actions, each capturing the activity passed to queueAdReload. Entries are
     * consumed only through processAdQueue.
     */
    private val adReloadQueue = ArrayDeque<() -> Unit>()

    /**
     * Wall-clock milliseconds of the latest impression from either helper; null until the first
     * one.
     */
    private var adShownAtMillis: Long? = null

    /**
     * Reset to false whenever processAdQueue starts an entry and set by the impression callbacks,
     * so it shows whether the current load has produced an impression yet.
     */
    private var isAdImpressionReceived = false

    /**
     * Acts as the gate for the queue: set when an entry starts and cleared only by the
     * onAdImpression handlers after their 2000 ms delay.
     */
    internal var isAdProcessing = false

    /**
     * Adding an entry and then calling processAdQueue runs the load at once when the gate is open;
     * otherwise the entry waits for the next release.
     */
    private fun queueAdReload(activity: FragmentActivity) {
        adReloadQueue.add { loadAds(activity) }
        processAdQueue()
    }

    // Runs the next queued ad load unless a previous one is still waiting for its impression delay.
    internal fun processAdQueue() {
        // When a load produces no impression, for example because it hides the ad or the request
        // fails, nothing clears the gate, so the remaining entries stay queued.
        if (isAdProcessing || adReloadQueue.isEmpty()) return

        val callback = adReloadQueue.removeFirst()
        isAdProcessing = true
        isAdImpressionReceived = false

        callback.invoke()
    }
}
