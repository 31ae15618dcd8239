/*
 * Shows one onboarding page whose layout, tracking events and image depend on which content
 * variant it was created with, and which hosts a native ad in the nativeAdView container. Both
 * configs arrive as parcelable arguments, set by one of the newInstance factories, and are read
 * lazily on first use. When the host selects the page, onFragmentSelected reports the view,
 * preloads ads for the following pages and then hands over to the base class. While the ad state
 * changes, a swipe hint is shown or hidden. The next button logs a per-page event and asks the
 * parent host to move on.
 */
package com.elrino.firstopen.template1.onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeState
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.preloadByStepIfTriple
import com.elrino.firstopen.core.ads.preloadFOForAllAd
import com.elrino.firstopen.core.ads.preloadFOWithPriority
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingContentFragment
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost
import com.elrino.firstopen.template1.FONative
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.data.FlowStatus
import com.elrino.firstopen.utils.FOResourceLoader
import com.elrino.firstopen.utils.isValid
import com.elrino.firstopen.widget.FOOnboardingImageView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Bundle keys shared by both factories and the two lazy readers below; a mismatch makes the lazy
 * properties throw.
 */
private const val ARG_ONBOARDING_UI: String = "ARG_ONBOARDING_UI"
private const val ARG_ONBOARDING_AD: String = "ARG_ONBOARDING_AD"

open class FOOnboardingFragment : FOCoreOnboardingContentFragment() {
    /**
     * Read from arguments on first access and cached; throws IllegalArgumentException when the
     * fragment was built without the argument, so getLayoutRes fails the same way.
     */
    private val onboardingUi: FOOnboarding.Ui.Content by lazy {
        (arguments?.getParcelable(ARG_ONBOARDING_UI)
            ?: throw IllegalArgumentException("No arguments for $ARG_ONBOARDING_UI"))
    }

    private val onboardingAd: FOOnboarding.Native by lazy {
        (arguments?.getParcelable(ARG_ONBOARDING_AD)
            ?: throw IllegalArgumentException("No arguments for $ARG_ONBOARDING_AD"))
    }

    override fun getLayoutRes(): Int = onboardingUi.layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        require(view.findViewById<View?>(R.id.nativeAdView) != null) { "Require id nativeAdView as FrameLayout for fragment_onboarding.xml" }
        require(view.findViewById<View?>(R.id.btnNextOnboarding) != null) { "Require id btnNextOnboarding as View for fragment_onboarding.xml" }
        // The optional shimmer layout replaces anything already in the ad container, and this
        // happens before super.onViewCreated so the container already holds it when the base setup
        // runs.
        val shimmer = onboardingAd.shimmerId
        if (shimmer != null) {
            val container = view.findViewById<FrameLayout>(R.id.nativeAdView)
            container.removeAllViews()
            // Inflated with no parent, so the root's XML layout params are dropped and
            // MATCH_PARENT is given explicitly in addView; a root that is not a ShimmerFrameLayout
            // throws.
            LayoutInflater.from(container.context).inflate(shimmer, null)
                .let { shimmerFrameLayout ->
                    (shimmerFrameLayout as? ShimmerFrameLayout)?.let {
                        // This id is what getShimmerNativeAd looks up, so a shimmer added here is
                        // the one the base class receives.
                        it.id = com.ads.control.R.id.shimmer_container_native
                        container.addView(
                            shimmerFrameLayout,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    } ?: throw IllegalArgumentException("FOTemplate1Config.OnboardingConfig.IOnboardingData.OnboardingContent.shimmerId with id shimmer_container_native not is ShimmerFrameLayout")
                }
        }
        super.onViewCreated(view, savedInstanceState)
        loadOnboardingImage()
    }

    override fun applyPropertyNativeAd(nativeAdHelper: NativeAdHelper) {
        super.applyPropertyNativeAd(nativeAdHelper)
        // The swipe container stays hidden while the ad is loading or loaded. When the ad is
        // disabled or its unit id is invalid, it also stays hidden. It is shown only when neither
        // holds, e.g. the ad is enabled and the state is a failure.
        val isAnimWhenLoadFail = onboardingAd.canShowAd && onboardingAd.adUnitId.isValid()
        // Collected in the fragment's lifecycleScope rather than the view's, so view can be null
        // after the view is destroyed and the safe calls then skip the update. Example: canShowAd
        // true with a valid id, state Loading gives INVISIBLE, a failure state gives VISIBLE.
        nativeAdHelper.adNativeState
            .onEach { adNativeState ->
                view
                    ?.findViewById<View>(R.id.fo_onboarding_swipe_container)
                    ?.visibility = if (
                    adNativeState is AdNativeState.Loaded
                    || adNativeState is AdNativeState.Loading
                    || !isAnimWhenLoadFail
                ) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Same view that onViewCreated checked for and filled with the shimmer.
     */
    override fun getContainerNativeAd(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun updateUI() {
        super.updateUI()
        // Only the three numbered variants log an event; OnboardingSingle advances without
        // tracking.
        requireView().findViewById<View>(R.id.btnNextOnboarding).setOnClickListener {
            when (onboardingUi) {
                is FOOnboarding.Ui.Content.Onboarding1 -> {
                    Analytics.track("onboarding_1_next")
                }
                is FOOnboarding.Ui.Content.Onboarding2 -> {
                    Analytics.track("onboarding_2_next")
                }
                is FOOnboarding.Ui.Content.Onboarding3 -> {
                    Analytics.track("onboarding_3_next")
                }

                is FOOnboarding.Ui.Content.OnboardingSingle -> {
                    // do nothing
                }
            }
            // With no parent the click does nothing beyond tracking.
            parent?.nextPage()
        }
    }

    /**
     * Maps the variant to image index 1 to 3, with OnboardingSingle sharing index 1. Skips
     * silently when the layout lacks fo_onboarding_image or the view has no lottie view. Open so
     * subclasses can load images differently.
     */
    protected open fun loadOnboardingImage() {
        view?.findViewById<FOOnboardingImageView>(R.id.fo_onboarding_image)?.let { imageView ->
            val onb = when (onboardingUi) {
                is FOOnboarding.Ui.Content.Onboarding1 -> 1
                is FOOnboarding.Ui.Content.Onboarding2 -> 2
                is FOOnboarding.Ui.Content.Onboarding3 -> 3
                is FOOnboarding.Ui.Content.OnboardingSingle -> 1
            }
            imageView.lottieView?.let {
                FOResourceLoader.loadOnboardingImage(
                    it,
                    onb
                )
            }
        }
    }

    /**
     * Only found when a shimmerId was set and inflated in onViewCreated.
     */
    override fun getShimmerNativeAd(): ShimmerFrameLayout {
        return requireView().findViewById(com.ads.control.R.id.shimmer_container_native)
    }

    override fun onFragmentSelected() {
        Log.d("OnboardingContentFragment", "onFragmentSelected ob: $onboardingUi")
        // Any exception from tracking, the status listener, preloading or the base selection is
        // logged to Crashlytics and the flow jumps to the main screen with the current activity
        // intent instead of crashing.
        try {
            when (onboardingUi) {
                is FOOnboarding.Ui.Content.Onboarding1 -> {
                    Analytics.track("onboarding_1_view")
                    // Onboarding1 tracks before notifying the listener, while pages 2 and 3 notify
                    // first; the listener is optional and skipped when null.
                    FirstOpenSDK.nextActionListener?.onFlowStatusChanged(FlowStatus.VIEW_ONBOARDING_1)
                }

                is FOOnboarding.Ui.Content.Onboarding2 -> {
                    FirstOpenSDK.nextActionListener?.onFlowStatusChanged(FlowStatus.VIEW_ONBOARDING_2)
                    Analytics.track("onboarding_2_view")
                }

                is FOOnboarding.Ui.Content.Onboarding3 -> {
                    FirstOpenSDK.nextActionListener?.onFlowStatusChanged(FlowStatus.VIEW_ONBOARDING_3)
                    Analytics.track("onboarding_3_view")
                }

                is FOOnboarding.Ui.Content.OnboardingSingle -> {
                    // do nothing
                }
            }
            handlePreload()
            super.onFragmentSelected()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            FirstOpenSDK.startMain(
                requireActivity(),
                requireActivity().intent
            )
        }
    }

    /**
     * Preloads the next page with isPreloadByStep set, then looks one page further and preloads
     * that too only if its ad unit id is an AdUnitIdTriple. Example: selecting page 1 of three
     * preloads page 2, and also page 3 when page 3 uses a triple id.
     */
    private fun handlePreload() {
        val nextChildren = parent?.getNextChildren(this)
        if (nextChildren != null) {
            preloadNextChildren(nextChildren, isPreloadByStep = true)
            // Despite its name this holds the page after nextChildren, or null when there is none.
            val currentPageIndex = parent?.getNextChildren(nextChildren)

            if (currentPageIndex != null) {
                if (currentPageIndex.nativeConfig.adUnitId is AdUnitId.AdUnitIdTriple) {
                    preloadNextChildren(currentPageIndex)
                    return
                }
            }
        }
    }

    /**
     * When the target page has no native ad yet, isPreloadByStep true calls preloadFOWithPriority
     * and false calls preloadByStepIfTriple. When it already has an ad, a preload runs only if its
     * config allows reloading. Nothing happens when parentOnboarding or its ad entry is null.
     */
    private fun preloadNextChildren(nextChildren: FOOnboardingHost.Children, isPreloadByStep: Boolean = false){
        val nativeAdChildren = parentOnboarding?.getChildrenNativeAd(nextChildren)
        if (nativeAdChildren != null) {
            if (nativeAdChildren.nativeAd == null) {
                if (isPreloadByStep) {
                    NativeAdPreload.getInstance()
                        .preloadFOWithPriority(requireActivity(), nextChildren.nativeConfig)
                } else {
                    NativeAdPreload.getInstance()
                        .preloadByStepIfTriple(requireActivity(), nextChildren.nativeConfig)
                }
            } else {
                if (nativeAdChildren.nativeAdConfig.canReloadAds) {
                    NativeAdPreload.getInstance()
                        .preloadFOForAllAd(requireActivity(), nextChildren.nativeConfig)
                }
            }
        }
    }

    /**
     * Exposes the ad argument to the base class, so reading it before arguments are set throws.
     */
    override val nativeConfig: FONative
        get() = onboardingAd

    override fun getUiConfig(): FOOnboarding.Ui {
        return onboardingUi
    }

    companion object {
        /**
         * Always creates the base class; subclasses go through the overload below.
         */
        internal fun newInstance(
            onboardingUi: FOOnboarding.Ui.Content,
            onboardingAd: FOOnboarding.Native
        ): FOOnboardingFragment {
            return FOOnboardingFragment().apply {
                arguments = bundleOf(
                    ARG_ONBOARDING_UI to onboardingUi,
                    ARG_ONBOARDING_AD to onboardingAd
                )
            }
        }

        /**
         * Lets callers supply a subclass; any arguments the creator set are replaced by the bundle
         * built here.
         */
        fun newInstance(
            onboardingUi: FOOnboarding.Ui.Content,
            onboardingAd: FOOnboarding.Native,
            fragmentCreator: () -> FOOnboardingFragment
        ): FOOnboardingFragment {
            return fragmentCreator.invoke().apply {
                arguments = bundleOf(
                    ARG_ONBOARDING_UI to onboardingUi,
                    ARG_ONBOARDING_AD to onboardingAd
                )
            }
        }
    }
}
