package com.elrino.firstopen.core.onboarding

import android.content.Context
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.utils.FOLogger
import com.elrino.firstopen.utils.applyNativeAdReloadBelowInterstitialSplashUseCaseIfNeed
import com.elrino.firstopen.utils.applyNativeAdReloadByTimeUseCaseIfNeed
import com.elrino.firstopen.utils.applyNativeAdReloadWhenClickAdWithBottomSheetUseCaseIfNeed
import com.elrino.firstopen.utils.applyNativeAdReloadWhenEndVideoUseCaseIfNeed
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An abstract base [OnboardingFragmentLazyPager] designed to be used as a content page within an onboarding flow.
 * It simplifies the integration of native ads by managing the [NativeAdHelper] lifecycle and
 * delegating event handling to a parent [FOOnboardingHost.Parent].
 *
 * Concrete implementations are responsible for defining the UI and behavior of the content page.
 */
abstract class FOCoreOnboardingContentFragment : OnboardingFragmentLazyPager(),
    FOOnboardingHost.Children.Onboarding {

    var parentOnboarding: FOOnboardingHost.Parent? = null
        private set

    /**
     * Lazily initialized [NativeAdHelper] that retrieves the ad helper instance from the parent
     * container via the [FOOnboardingHost.Parent.getChildrenNativeAd] interface method.
     */
    protected val nativeAdHelper by lazy {
        // Evaluated once and cached. If read before onAttach sets parentOnboarding, null is kept
        // for the lifetime of this fragment instance.
        parentOnboarding?.getChildrenNativeAd(this)
    }

    private val isFirstVisible = AtomicBoolean(true)

    private var canRequestAd = true

    /**
     * Called when the fragment is first attached to its context. It casts the context
     * to a [FOOnboardingHost.Parent] and stores it as [parentOnboarding].
     * If the context is not a [FOOnboardingHost.Parent], it prints the error and starts the main screen.
     *
     * @param context The [Context] to which the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A context that is not a Parent throws ClassCastException here. parentOnboarding then
            // stays null and the main screen is started instead.
            parentOnboarding = (context as FOOnboardingHost.Parent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            FirstOpenSDK.startMain(requireActivity(), requireActivity().intent)
        }
    }

    /**
     * A hook for subclasses to perform UI initialization and setup.
     */
    override fun updateUI() {
        // no-op
    }

    override fun enableReloadAdWhenReturnPage(): Boolean {
        // This uses the default from FOOnboardingHost.Children.Onboarding rather than any other
        // supertype's.
        return super<FOOnboardingHost.Children.Onboarding>.enableReloadAdWhenReturnPage()
    }

    /**
     * Provides a default tag for the fragment.
     */
    companion object {
        const val TAG = "OnboardingContentFragment"
    }

    /**
     * Cancels any ongoing ad requests for this fragment by calling [NativeAdHelper.cancel]
     * and stops further ad requests.
     */
    override fun cancelAd() {
        FOLogger.d("OnboardingContentFragment", "cancelAd()")
        // This stays false for the rest of this fragment instance. onFragmentSelected checks it
        // before every request.
        canRequestAd = false
        nativeAdHelper?.cancel()
    }

    /**
     * Requests a new native ad or reloads the existing one using the [NativeAdHelper].
     * If an ad has not been loaded yet, it requests a new one.
     * If an ad is already loaded and reloading is enabled in the native config, it reloads the ad.
     */
    override fun requestAd() {
        with(nativeAdHelper ?: return) {
            // A loaded ad is replaced only when the config allows reloading. A null helper makes
            // this whole call a no-op.
            if (getNativeAd() == null) {
                requestAds(NativeAdParam.Request.create())
            } else if (nativeConfig.canReloadAd) {
                requestAds(NativeAdParam.Request.reload())
            }
        }
    }

    /**
     * Called when the fragment becomes visible to the user, typically in a [ViewPager].
     * It triggers the first-time setup of the fragment and native ad if it's the first visit.
     * It also handles requesting or reloading the native ad based on the fragment's state.
     */
    override fun onFragmentSelected() {
        // Setup runs before the request below, so the reload use cases and the content view are in
        // place for the first ad.
        if (isFirstVisible.get()) {
            setupNativeAdHelper()
            onFragmentFirstVisible()
        }
        nativeAdHelper?.setFlagUserEnableReload(true)
        // isFirstVisible is cleared only below, so it is still true here on the first visit and
        // the first visit always requests. Later visits request only when
        // enableReloadAdWhenReturnPage() is true. After cancelAd() nothing is requested again.
        if (canRequestAd && (isFirstVisible.get() || enableReloadAdWhenReturnPage())) {
            requestAd()
        }
        isFirstVisible.set(false)
    }

    /**
     * Called when the fragment is no longer visible to the user.
     * It disables the "user-enabled reload" flag on the native ad helper.
     */
    override fun onFragmentUnSelected() {
        // The user reload flag is on only while this page is selected.
        nativeAdHelper?.setFlagUserEnableReload(false)
    }

    /**
     * A hook for subclasses to apply custom configurations to the [NativeAdHelper].
     * This function is called after the default ad helper setup is complete.
     *
     * @param nativeAdHelper The [NativeAdHelper] instance to be configured.
     */
    open fun applyPropertyNativeAd(nativeAdHelper: NativeAdHelper) {

    }

    private fun setupNativeAdHelper(): NativeAdHelper? {
        return nativeAdHelper?.also { helper ->
            helper.applyNativeAdReloadByTimeUseCaseIfNeed()
            helper.applyNativeAdReloadWhenEndVideoUseCaseIfNeed()
            helper.applyNativeAdReloadWhenClickAdWithBottomSheetUseCaseIfNeed()
            helper.applyNativeAdReloadBelowInterstitialSplashUseCaseIfNeed()
            // Use cases are applied before the content view and the subclass hook.
            // applyPropertyNativeAd therefore receives a fully set-up helper and can override any
            // of them.
            getContainerNativeAd()?.let {
                helper.setNativeContentView(it)
            }
            applyPropertyNativeAd(helper)
        }
    }

    /**
     * A hook that is executed only once when the fragment is first selected. Subclasses can override this
     * for initial setup that needs to run once per fragment lifecycle.
     */
    open fun onFragmentFirstVisible() {

    }

    /**
     * Retrieves the next sibling fragment in the [ViewPager].
     *
     * @return The next [FOOnboardingHost.Children] fragment, or `null` if there is no next fragment.
     *         Any exceptions during the process are caught and `null` is returned.
     */
    internal fun getNextPage(): FOOnboardingHost.Children? {
        return parentOnboarding?.getNextChildren(this)
    }

    public final override val parent: FOOnboardingHost.Parent?
        get() = parentOnboarding

}
