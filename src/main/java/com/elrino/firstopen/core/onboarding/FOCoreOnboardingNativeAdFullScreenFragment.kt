/*
 * Base fragment for a full-screen native ad page inside an onboarding pager, steered by the host
 * activity. onAttach keeps the host as the Parent, and the Parent also supplies the
 * NativeAdHelper. When the pager selects the page, the first selection binds the ad layout to its
 * container. Every selection then replaces the auto-next job, lets the helper reload and requests
 * an ad. Unselection clears the reload flag and tells the job the page is hidden, and every
 * advance goes back through the parent's nextPage.
 */
package com.elrino.firstopen.core.onboarding

import android.content.Context
import com.ads.control.admob.AppOpenManager
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.ads.intersnative.resume.NativeAdFullScreenView
import com.elrino.firstopen.core.ads.intersnative.resume.setupNativeAdFullScreenView
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.core.onboarding.job.OnboardingAutoNextAdFullscreenJob
import com.elrino.firstopen.utils.FOLogger
import java.util.concurrent.atomic.AtomicBoolean

abstract class FOCoreOnboardingNativeAdFullScreenFragment : OnboardingFragmentLazyPager(),
    FOOnboardingHost.Children.AdFullScreen,
    OnboardingAutoNextAdFullscreenJob.AutoNextAdCallback {

    companion object {
        const val TAG = "OnboardingNativeAdFullScreen"
    }

    /**
     * Set in onAttach only when the host implements Parent; while it is null, every call that goes
     * through the parent does nothing.
     */
    internal var parentOnboarding: FOOnboardingHost.Parent? = null

    internal var isSelected = false

    /**
     * Resolved once, on first access. If it is read before onAttach sets the parent, lazy stores
     * null and the page never gets a helper.
     */
    val nativeAdHelper: NativeAdHelper? by lazy {
        parentOnboarding?.getChildrenNativeAd(this)
    }

    /**
     * Flipped once by compareAndSet, so the ad layout is bound on the first selection only, even
     * when the page is selected again.
     */
    private val isFirstVisible = AtomicBoolean(false)

    private var jobAutoNextAd: OnboardingAutoNextAdFullscreenJob? = null

    abstract fun getNativeAdFullScreenViewType(): NativeAdFullScreenView

    /**
     * Returns null and does nothing without a helper. It needs the fragment's view to exist
     * because it reads viewLifecycleOwner, and the subclass hook runs even when there is no
     * container.
     */
    private fun setupNativeAdHelper(): NativeAdHelper? {
        val helper = nativeAdHelper ?: return null
        val container = getContainerNativeAd()
        val viewType = getNativeAdFullScreenViewType()
        if (container != null) {
            container.setupNativeAdFullScreenView(
                viewType,
                helper,
                viewLifecycleOwner
            ) {
                nextScreen()
            }
        }
        applyPropertyNativeAd(helper)
        return helper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The as? cast gives null instead of failing when the host is not a Parent.
            parentOnboarding = context as? FOOnboardingHost.Parent
        } catch (e: Exception) {
            e.printStackTrace()
            FirstOpenSDK.startMain(requireActivity(), requireActivity().intent)
        }
    }

    override fun requestAd() {
        // With canReloadAd, every selection sends a new request. Otherwise a request goes out only
        // while the helper holds no ad, so returning to a loaded page reuses its ad.
        if (nativeConfig.canReloadAd) {
            // reload ads
            nativeAdHelper?.requestAds(
                NativeAdParam.Request.create()
            )
        } else {
            // load ads if needed
            if (nativeAdHelper?.nativeAd == null) {
                nativeAdHelper?.requestAds(
                    NativeAdParam.Request.create()
                )
            }
        }
    }

    override fun onFragmentSelected() {
        FOLogger.d(TAG, "onFragmentSelected")
        isSelected = true
        if (isFirstVisible.compareAndSet(false, true)) {
            setupNativeAdHelper()
        }
        val nativeAdHelper = nativeAdHelper ?: return

        // Create new job
        jobAutoNextAd?.release()
        jobAutoNextAd = OnboardingAutoNextAdFullscreenJob(
            nativeAdHelper,
            this,
            this,
            timeAutoNextPage()
        )

        // start in background if needed
        if (enableAutoNextPage()) {
            jobAutoNextAd?.start()
        }
        if (FirstOpenSDK.handleWithAppResume) {
            // App-open resume ads stay off while this page is visible. onFragmentUnSelected turns
            // them back on.
            AppOpenManager.getInstance().disableAppResume()
        }
        // Actual state
        nativeAdHelper.isFlagUserEnableReload = true
        jobAutoNextAd?.invokeVisiblePage()

        requestAd()
    }

    override fun onFragmentUnSelected() {
        FOLogger.d(TAG, "onFragmentUnSelected")
        // With no helper, nothing here runs, including turning app-open resume back on.
        nativeAdHelper?.apply {
            if (FirstOpenSDK.handleWithAppResume) {
                AppOpenManager.getInstance().enableAppResume()
            }
            isFlagUserEnableReload = false
            jobAutoNextAd?.invokeGonePage()
        }
    }

    /**
     * Hook for subclasses, called right after the first binding with the same helper.
     */
    open fun applyPropertyNativeAd(nativeAdHelper: NativeAdHelper) {
        /* Do nothing*/
    }

    final override val parent: FOOnboardingHost.Parent?
        get() = parentOnboarding

    override fun cancelAdNextScreen() {
        parentOnboarding?.cancelAdNextScreen()
    }

    override fun adFailToLoad() {
        /* Do nothing */
    }

    override fun nextScreen() {
        parentOnboarding?.nextPage()
    }

    override fun shouldCancelAdNextScreen(): Boolean {
        return false
    }
}
