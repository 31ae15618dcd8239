/*
 * Shows one full-screen onboarding page that holds a native ad and picks how the page can be
 * closed. newInstance packs the page UI config and the ad config into the arguments, and lazy
 * properties read them back. Each time the ad helper reports a rendered ad view,
 * handleNfsCloseButton chooses between a direct close button for meta layouts and a timed close
 * button. The countdown runs only while isCountdownActive is true, and page selection,
 * deselection, resume and pause switch that flag. Selecting the page also preloads the ads of the
 * following pages.
 */
package com.elrino.firstopen.template1.onboarding

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.callback.OnUpdateNativeAdView
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.intersnative.resume.NativeAdFullScreenView
import com.elrino.firstopen.core.ads.preloadByStepIfTriple
import com.elrino.firstopen.core.ads.preloadFOForAllAd
import com.elrino.firstopen.core.ads.preloadFOWithPriority
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingNativeAdFullScreenFragment
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost
import com.elrino.firstopen.template1.FONative
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.data.FlowStatus
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue
import com.elrino.firstopen.utils.handlePaddingStatusBarIfFullscreen
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment displaying a full-screen onboarding screen with a native ad.
 *
 * Depending on the remote configuration, the ad screen closes through a countdown,
 * a resume-style close button or a direct close button for meta layouts.
 */
class FOOnboardingAdFullScreenFragment() : FOCoreOnboardingNativeAdFullScreenFragment() {

    /**
     * newInstance writes under these keys and the lazy readers read under them, so both sides must
     * use the same keys.
     */
    companion object {
        private const val ARG_ONBOARDING_AD = "ARG_ONBOARDING_AD"
        private const val ARG_ONBOARDING_UI = "ARG_ONBOARDING_UI"

        /**
         * Creates a new instance of [FOOnboardingAdFullScreenFragment].
         *
         * @param onboardingUi The UI configuration for the full-screen onboarding screen.
         * @param onboardingAd The native ad configuration to be displayed.
         * @return A new instance of [FOOnboardingAdFullScreenFragment].
         */
        fun newInstance(
            onboardingUi: FOOnboarding.Ui.FullScreen,
            onboardingAd: FOOnboarding.Native
        ): FOOnboardingAdFullScreenFragment {
            // The configs travel in the fragment arguments, so a fragment that the system
            // re-creates can read them again.
            return FOOnboardingAdFullScreenFragment().apply {
                arguments = bundleOf(
                    ARG_ONBOARDING_UI to onboardingUi,
                    ARG_ONBOARDING_AD to onboardingAd,
                )
            }
        }
    }

    /** The UI configuration for this fullscreen onboarding screen */
    val onboardingUi by lazy {
        // The value is read on first access and then kept. A missing argument throws
        // IllegalArgumentException instead of giving null.
        @Suppress("DEPRECATION")
        arguments?.getParcelable<FOOnboarding.Ui.FullScreen>(ARG_ONBOARDING_UI)
            ?: throw IllegalArgumentException("No arguments for $ARG_ONBOARDING_UI")
    }

    /** The native ad configuration to be displayed in this fragment */
    private val onboardingAd by lazy {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<FOOnboarding.Native>(ARG_ONBOARDING_AD)
            ?: throw IllegalArgumentException("No arguments for $ARG_ONBOARDING_AD")
    }

    /**
     * Page 1 reads the Ob1 remote keys and page 2 reads the Ob2 keys. The config is read again on
     * every call, and startCountdownForCurrentType and enableAutoNextPage both call this. For
     * example, uiNativeFullOb1 = NATIVE_INTER_3 returns NativeFullInter3 built from
     * countdownNativeFullObd1, which later gives a countdown with visible text and a locked swipe.
     */
    override fun getNativeAdFullScreenViewType(): NativeAdFullScreenView {
        return when (onboardingUi) {
            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen1 -> {
                when (getRemoteFOTemplate1Config().uiNativeFullOb1) {
                    RemoteValue.UiNativeFullOb.NATIVE_INTER -> NativeAdFullScreenView.NativeFull
                    // The resume variant applies its own close-button delay through onInitView and
                    // gets no countdown from this fragment.
                    RemoteValue.UiNativeFullOb.NATIVE_RESUME -> NativeAdFullScreenView.Resume(
                        onInitView = {
                            it.setTimeShowButtonClose(getRemoteFOTemplate1Config().timeSkipAdNativeFullOb1)
                        }
                    )
                    RemoteValue.UiNativeFullOb.NATIVE_INTER_2 -> NativeAdFullScreenView.NativeFullInter2(
                        getRemoteFOTemplate1Config().countdownNativeFullObd1
                    )
                    RemoteValue.UiNativeFullOb.NATIVE_INTER_3 -> NativeAdFullScreenView.NativeFullInter3(
                        getRemoteFOTemplate1Config().countdownNativeFullObd1
                    )
                }
            }
            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen2 -> {
                when (getRemoteFOTemplate1Config().uiNativeFullOb2) {
                    RemoteValue.UiNativeFullOb.NATIVE_INTER -> NativeAdFullScreenView.NativeFull
                    RemoteValue.UiNativeFullOb.NATIVE_RESUME -> NativeAdFullScreenView.Resume(
                        onInitView = {
                            it.setTimeShowButtonClose(getRemoteFOTemplate1Config().timeSkipAdNativeFullOb2)
                        }
                    )
                    RemoteValue.UiNativeFullOb.NATIVE_INTER_2 -> NativeAdFullScreenView.NativeFullInter2(
                        getRemoteFOTemplate1Config().countdownNativeFullObd2
                    )
                    RemoteValue.UiNativeFullOb.NATIVE_INTER_3 -> NativeAdFullScreenView.NativeFullInter3(
                        getRemoteFOTemplate1Config().countdownNativeFullObd2
                    )
                }
            }
        }
    }

    /** 
     * Flag to track if this is a meta layout that should be skipped for countdown.
     * Meta layouts close directly through fo_iv_close_nfs_meta.
     */
    private var isMetaLayout = false

    /**
     * Runs from the ad-view update callback, so it can run more than once, once for each ad
     * render.
     */
    private fun handleNfsCloseButton(layoutId: Int, nativeAdView: View?) {
        val metaCloseButton = nativeAdView?.findViewById<View>(R.id.fo_iv_close_nfs_meta)

        // Meta layout if the layout id matches the configured meta layout or fo_iv_close_nfs_meta exists
        val layoutIdForMeta = onboardingAd.nativeConfig.layoutIdForMeta
        // Either check is enough on its own. A layout containing fo_iv_close_nfs_meta counts as
        // meta even when layoutIdForMeta is null.
        isMetaLayout = (layoutIdForMeta != null && layoutId == layoutIdForMeta) || metaCloseButton != null

        if (isMetaLayout) {
            // Meta layout: hide countdown views, show fo_iv_close_nfs_meta and close directly
            countdownJob?.cancel()

            // Hide countdown views (for meta layout)
            view?.findViewById<View>(R.id.fo_tv_countdown_nfs)?.visibility = View.GONE
            // These views are looked up in the fragment root, but the meta button is looked up
            // only inside the ad view.
            view?.findViewById<View>(R.id.fo_iv_close_countdown_nfs)?.visibility = View.GONE

            // Show fo_iv_close_nfs_meta and allow direct close
            metaCloseButton?.visibility = View.VISIBLE
            metaCloseButton?.setOnClickListener {
                nextScreen()
            }
        } else {
            // For non-meta layouts this may still do nothing if the page is not active or a
            // countdown already started.
            startCountdownForCurrentType()
        }
    }

    /**
     * The guards make repeated calls from selection and ad updates harmless. Only NativeFullInter2
     * and NativeFullInter3 get a countdown; every other view type falls into the empty branch.
     */
    private fun startCountdownForCurrentType() {
        if (hasCountdownStarted || isMetaLayout) return
        val viewType = getNativeAdFullScreenViewType()
        when (viewType) {
            is NativeAdFullScreenView.NativeFullInter2 -> {
                setupCountdownClose(
                    durationMs = viewType.countdownDurationMs, showText = false
                )
            }

            is NativeAdFullScreenView.NativeFullInter3 -> {
                setupCountdownClose(
                    durationMs = viewType.countdownDurationMs,
                    showText = true,
                    lockSwipe = true
                )
            }

            else -> {}
        }
    }

    /**
     * True from onFragmentSelected or onResume until onFragmentUnSelected or onPause. It gates
     * both starting the countdown and each tick.
     */
    private var isCountdownActive: Boolean = false
    private fun setupCountdownClose(
        durationMs: Long, showText: Boolean, lockSwipe: Boolean = false
    ) {
        // Returns before hasCountdownStarted is set, so a later selection can still start the
        // countdown.
        if (!isCountdownActive) return
        hasCountdownStarted = true
        val tvCountdownNfs = view?.findViewById<TextView>(R.id.fo_tv_countdown_nfs)
        val ivCloseCountdownNfs = view?.findViewById<View>(R.id.fo_iv_close_countdown_nfs)

        // Show timer text (if enabled)
        if (showText && tvCountdownNfs != null) {
            tvCountdownNfs.visibility = View.VISIBLE
        }

        // Lock current page
        val index = parentOnboarding?.getIndexOfChildren(this) ?: -1
        if (lockSwipe && index >= 0) {
            parentOnboarding?.setPageLocked(index, true)
        }

        // Cancelling the earlier job keeps two loops from ticking at once.
        countdownJob?.cancel()
        // The job is tied to the view lifecycle, so destroying the view cancels the loop.
        countdownJob = viewLifecycleOwner.lifecycleScope.launch {
            // Integer division drops the remainder: 5500 ms gives 5 seconds. Any value under 1000
            // ms gives 0, so the loop is skipped and the close button appears at once.
            var remainingSeconds = (durationMs / 1000).toInt()
            // The countdown only advances while the page is active
            while (remainingSeconds > 0) {
                // While the page is inactive the loop still wakes every second but does not
                // decrement. For example, with 5 s, a pause after two ticks leaves 3 when the page
                // is active again.
                if (isCountdownActive) {
                    if (showText) {
                        // The text shows the value before it is decremented, so it reads 5 down to
                        // 1 and never shows 0.
                        tvCountdownNfs?.text = getString(R.string.fo_seconds_remaining, remainingSeconds)
                    }
                    remainingSeconds--
                }
                delay(1_000)
            }

            // Unlock swipe
            if (lockSwipe && index >= 0) {
                // The page is unlocked only when the loop finishes normally, with the same index
                // captured before the launch.
                parentOnboarding?.setPageLocked(index, false)
            }

            // After the wait, the timer text is hidden and the close button that advances the page
            // is shown.
            tvCountdownNfs?.visibility = View.GONE
            ivCloseCountdownNfs?.visibility = View.VISIBLE
            ivCloseCountdownNfs?.setOnClickListener {
                nextScreen()
            }
        }
    }

    /**
     * This flag is private and is only ever set to true, so each fragment instance starts at most
     * one countdown.
     */
    private var hasCountdownStarted: Boolean = false
    private var countdownJob: Job? = null

    override fun applyPropertyNativeAd(nativeAdHelper: NativeAdHelper) {
        // The listener is registered after the base setup. Its callback supplies the layout id
        // that meta detection needs.
        super.applyPropertyNativeAd(nativeAdHelper)
        
        // Set up callback to detect layout ID when ad view is updated
        nativeAdHelper.setOnUpdaterNativeAdViewListener(object : OnUpdateNativeAdView {
            override fun setOnUpdateNativeAdView(
                layoutId: Int, nativeAdView: View?, mediationType: AdNativeMediation?
            ) {
                // Meta layouts show fo_iv_close_nfs_meta instead of the countdown views
                handleNfsCloseButton(layoutId, nativeAdView)
            }
        })
    }

    override fun onFragmentSelected() {
        Log.d("OnboardingNativeAdFullScreen", "onFragmentSelected ads: $onboardingAd")
        // The flag must be set before the countdown start, or setupCountdownClose would return
        // early.
        isCountdownActive = true
        handlePreload()
        super.onFragmentSelected()
        // The countdown starts here only if the ad is already loaded. Otherwise the ad-update
        // callback starts it once the ad view renders.
        if (nativeAdHelper?.getNativeAd() != null) {
            startCountdownForCurrentType()
        }
    }

    override fun onFragmentUnSelected() {
        super.onFragmentUnSelected()
        // Clearing the flag freezes a countdown that is running without cancelling it.
        isCountdownActive = false
    }

    /**
     * Always preloads the next page with isPreloadByStep = true. The page after that is preloaded
     * only when its ad unit is AdUnitIdTriple.
     */
    private fun handlePreload() {
        parent?.getNextChildren(this)?.let { nextChildren: FOOnboardingHost.Children ->
            preloadNextChildren(nextChildren, true)
            parent?.getNextChildren(nextChildren)?.let { nextNextChildren: FOOnboardingHost.Children ->
                if (nextNextChildren.nativeConfig.adUnitId is AdUnitId.AdUnitIdTriple) {
                    preloadNextChildren(nextNextChildren)
                }
            }
        }
    }

    private fun preloadNextChildren(
        nextChildren: FOOnboardingHost.Children, isPreloadByStep: Boolean = false
    ) {
        // Nothing is preloaded when the parent gives no native ad helper for that page.
        val nextNativeAd = parentOnboarding?.getChildrenNativeAd(nextChildren) ?: return

        // If the ad is not loaded, true calls preloadFOWithPriority and false calls
        // preloadByStepIfTriple. If it is loaded, preloadFOForAllAd runs only when canReloadAds is
        // set, and otherwise nothing is preloaded.
        if (nextNativeAd.getNativeAd() == null) {
            if (isPreloadByStep) {
                NativeAdPreload.getInstance()
                    .preloadFOWithPriority(requireActivity(), nextChildren.nativeConfig)
            } else {
                NativeAdPreload.getInstance()
                    .preloadByStepIfTriple(requireActivity(), nextChildren.nativeConfig)
            }
        } else if (nextNativeAd.getNativeAdConfig().canReloadAds) {
            NativeAdPreload.getInstance()
                .preloadFOForAllAd(requireActivity(), nextChildren.nativeConfig)
        }
    }

    override fun getLayoutRes(): Int {
        return onboardingUi.layoutId
    }

    override fun updateUI() {
        setupCloseView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // requireNotNull throws IllegalArgumentException before super runs if the layout has no
        // nativeAdView, the container that getContainerNativeAd returns.
        requireNotNull(view.findViewById<View>(R.id.nativeAdView)) {
            "Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        super.onViewCreated(view, savedInstanceState)
        applyNativeAdViewPaddingIfNeeded(view)
        // Status-bar padding is applied only when the host is FOOnboardingActivity in full-screen
        // mode and the layout has fo_safe_area_view.
        if (activity is FOOnboardingActivity && (activity as FOOnboardingActivity).isOnboardingFullScreen) {
            view.findViewById<View>(R.id.fo_safe_area_view)?.let { statusBarView ->
                view.handlePaddingStatusBarIfFullscreen(statusBarView)
            }
        }
    }

    private fun applyNativeAdViewPaddingIfNeeded(rootLayout: View) {
        val nativeAdView = rootLayout.findViewById<View>(R.id.nativeAdView) ?: return
        val currentPaddingBottom = nativeAdView.paddingBottom
        Log.d(
            "OnboardingContentFragment",
            "applyNativeAdViewPaddingIfNeeded: current paddingBottom=$currentPaddingBottom"
        )
        // A bottom padding other than zero that the layout already sets is kept unchanged.
        if (currentPaddingBottom != 0) return

        val paddingBottomDp = 28
        // The value converts from dp to pixels by screen density: 28 × 3.0 = 84 px, and 28 × 2.625
        // = 73.5, which truncates to 73 px.
        val paddingBottomPx = (paddingBottomDp * resources.displayMetrics.density).toInt()
        Log.d(
            "OnboardingContentFragment",
            "applyNativeAdViewPaddingIfNeeded: applying paddingBottom=${paddingBottomPx}px (40dp)"
        )

        nativeAdView.setPadding(
            nativeAdView.paddingLeft,
            nativeAdView.paddingTop,
            nativeAdView.paddingRight,
            paddingBottomPx
        )
    }

    override fun enableAutoNextPage(): Boolean {
        // Auto-advance needs both the remote flag and the NativeFull view type, so the countdown
        // and resume variants never advance on their own.
        return getRemoteFOTemplate1Config().enableAutoNextAdFullScreen && getNativeAdFullScreenViewType() == NativeAdFullScreenView.NativeFull
    }

    override fun timeAutoNextPage(): Long {
        return getRemoteFOTemplate1Config().timeAutoNextAdFullScreen
    }

    /**
     * A failed ad load triggers no action from this fragment.
     */
    override fun adFailToLoad() {}

    override fun onResume() {
        super.onResume()
        // Sets the flag again, so a countdown frozen by onPause continues.
        isCountdownActive = true
        Log.d("OnboardingNativeAdFullScreen", "onResume: $onboardingUi")
        // Both pages report a flow status and a view event; only the order of the two calls
        // differs between them.
        when (onboardingUi) {
            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen1 -> {
                FirstOpenSDK.nextActionListener
                    ?.onFlowStatusChanged(FlowStatus.VIEW_NATIVE_FULL_1)
                Analytics.track("native_ob_1_scr_view")
            }

            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen2 -> {
                Analytics.track("native_ob_2_scr_view")
                FirstOpenSDK.nextActionListener
                    ?.onFlowStatusChanged(FlowStatus.VIEW_NATIVE_FULL_2)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag freezes the countdown while the page is paused, and the complete event
        // is tracked for each page.
        isCountdownActive = false
        when (onboardingUi) {
            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen1 -> {
                Analytics.track("native_ob_1_scr_complete")
            }

            is FOOnboarding.Ui.FullScreen.OnboardingFullScreen2 -> {
                Analytics.track("native_ob_2_scr_complete")
            }
        }
        Log.d("OnboardingNativeAdFullScreen", "onPause: $onboardingUi")
    }

    override fun getContainerNativeAd(): FrameLayout {
        // Both lookups use requireView, so calling them before the view exists or after it is
        // destroyed throws IllegalStateException.
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun getShimmerNativeAd(): ShimmerFrameLayout {
        return requireView().findViewById(com.ads.control.R.id.shimmer_container_native)
    }

    override val nativeConfig: FONative
        get() = onboardingAd

    override fun getUiConfig(): FOOnboarding.Ui {
        return onboardingUi
    }

    /**
     * Sets up the listener of the fo_iv_force_close_nfs button, if the layout has one.
     */
    private fun setupCloseView() {
        // Runs from updateUI and wires the optional force-close button, whatever the countdown or
        // meta state.
        view?.findViewById<View>(R.id.fo_iv_force_close_nfs)?.setOnClickListener {
            nextScreen()
        }
    }
}
