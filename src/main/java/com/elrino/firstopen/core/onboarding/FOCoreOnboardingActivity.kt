package com.elrino.firstopen.core.onboarding

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.firstopen.R
import com.elrino.firstopen.ad.nativead.FONativeAdConfig
import com.elrino.firstopen.ad.nativead.FONativeAdHelper
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.onboarding.component.EdgeSwipeViewPager
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.core.onboarding.component.OnboardingLazyPagerAdapter
import com.elrino.firstopen.core.onboarding.component.OnboardingViewPagerItem
import com.elrino.firstopen.template1.FOOnboarding

/**
 * A specialized [CoreFirstOpenActivity] base class for implementing an onboarding screen with a [ViewPager].
 * Concrete implementations are responsible for providing the actual [ViewPager] instance.
 */
abstract class FOCoreOnboardingActivity : CoreFirstOpenActivity(), FOOnboardingHost.Parent {

    /**
     * The primary [ViewPager] used to display the onboarding pages.
     * This must be initialized by the concrete implementation.
     */
    abstract val viewPager: ViewPager

    /**
     * Builds the list of fragments (onboarding pages) for the [ViewPager].
     * This must be implemented by the concrete activity.
     *
     * @return A [List] of [OnboardingViewPagerItem] to be displayed in the onboarding flow.
     */
    abstract fun buildListFragment(): List<OnboardingViewPagerItem<OnboardingFragmentLazyPager>>

    /**
     * Called when the onboarding process is complete or when the user should proceed to the next screen.
     */
    abstract fun nextScreen()

    /**
     * Lazily initialized adapter for managing the pages in the [viewPager].
     */
    protected val pagerAdapter by lazy {
        // buildListFragment runs once, on first access to pagerAdapter. Later changes to the list
        // it would return are not picked up.
        OnboardingLazyPagerAdapter<OnboardingFragmentLazyPager, OnboardingViewPagerItem<OnboardingFragmentLazyPager>>(
            supportFragmentManager = supportFragmentManager,
            items = buildListFragment(),
            owner = this
        )
    }

    /**
     * Initializes the UI by attaching the [pagerAdapter] to the [viewPager] and setting up
     * the edge swipe listener if the [viewPager] is of type [EdgeSwipeViewPager].
     *
     * @param savedInstanceState The previously saved instance state, if any.
     */
    override fun updateUI(savedInstanceState: Bundle?) {
        // Attaching reads pagerAdapter, which builds the page list if nothing has read it yet.
        pagerAdapter.attachWithViewPager(viewPager)
        setupEdgeSwipeListener()
    }

    /**
     * Sets up a listener on the [viewPager] to handle swipes past the last page.
     * If the [viewPager] is an [EdgeSwipeViewPager], it sets an [OnEdgeSwipeListener] to call [nextScreen] when appropriate.
     */
    private fun setupEdgeSwipeListener() {
        (viewPager as? EdgeSwipeViewPager)?.setOnEdgeSwipeListener(object :
            EdgeSwipeViewPager.OnEdgeSwipeListener {
            // Swiping past the last page ends onboarding the same way nextPage does on the last
            // page.
            override fun onSwipePastLastPage() {
                nextScreen()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(color = resources.getColor(R.color.color_status_bar))
    }

    /**
     * Locks or unlocks a specific page in the [viewPager] if it is an instance of [EdgeSwipeViewPager].
     *
     * @param pageIndex The index of the page to lock or unlock.
     * @param locked `true` to lock the page, `false` to unlock it.
     */
    final override fun setPageLocked(
        pageIndex: Int,
        locked: Boolean
    ) {
        (viewPager as? EdgeSwipeViewPager)?.setPageLocked(pageIndex, locked)
    }

    /**
     * Navigates to the next page in the [viewPager].
     * If the current page is the last one, it calls [nextScreen] to exit the onboarding flow.
     *
     * This function is final and cannot be overridden by subclasses.
     */
    final override fun nextPage() {
        val currentIndex = viewPager.currentItem
        // On the last page the flow leaves the pager instead of advancing.
        if (pagerAdapter.pages.lastIndex == currentIndex) {
            nextScreen()
        } else {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    /**
     * Retrieves the index of a given [FOOnboardingHost.Children] fragment within the [ViewPager].
     *
     * It first tries to find the index through the [pagerAdapter] and falls back to
     * a system-tag-based search if not found. This function is final and cannot be overridden.
     *
     * @param children The [FOOnboardingHost.Children] fragment to find the index of.
     * @return The zero-based index of the fragment in the [ViewPager]. Returns 0 if not found.
     */
    final override fun getIndexOfChildren(children: FOOnboardingHost.Children): Int {

        // Identity against the adapter's own items is tried first. A null result falls through to
        // the tag search.
        pagerAdapter.indexOf {
            it == children
        }?.let {
            return it
        }

        // fallback search by tag
        val viewPagerId = viewPager.id
        val pageCount = pagerAdapter.pages.size
        for (i in 0 until pageCount) {
            // This is the tag FragmentPagerAdapter gives its fragments, built from the pager's
            // view id and the page position. A fragment the FragmentManager holds under that tag
            // can be matched by identity even when the adapter lookup above misses it.
            val tag = "android:switcher:" + viewPagerId + ":" + i
            val frag = supportFragmentManager.findFragmentByTag(tag)
            if (frag === children) {
                return i
            }
        }
        // A child found by neither search maps to page 0, so callers get the first page's index
        // rather than an error.
        return 0
    }

    /**
     * Cancels the ad on the next available [FOOnboardingHost.Children.Onboarding] page
     * in the [viewPager].
     */
    final override fun cancelAdNextScreen() {
        val currentIndex = viewPager.currentItem
        pagerAdapter.pages
            .mapIndexed { index, item -> index to item.fragment }
            .firstOrNull {
                // Only the first Onboarding page strictly after the current one is cancelled.
                // Earlier pages, the current page and any later Onboarding pages keep their ads.
                // If no such page exists, nothing happens.
                it.second is FOOnboardingHost.Children.Onboarding &&
                        it.first > currentIndex
            }
            ?.let {
                it.second as? FOOnboardingHost.Children.Onboarding
            }?.cancelAd()
    }

    /**
     * Retrieves the [NativeAdHelper] associated with the child fragment.
     * This function is final and cannot be overridden by subclasses.
     *
     * @param children The child fragment for which to retrieve the native ad helper.
     * @return The [NativeAdHelper] for the given child, or `null` if an error occurs.
     */
    final override fun getChildrenNativeAd(children: FOOnboardingHost.Children): NativeAdHelper? {
        return try {
            val index = getIndexOfChildren(children)
            // An unknown child resolves to index 0 and gets the first page's helper. An empty page
            // list throws here, which yields null.
            pagerAdapter.pages[index].nativeAdHelper
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Retrieves the next child fragment in the pager.
     * This function is final and cannot be overridden by subclasses.
     *
     * @param children The current child fragment.
     * @return The next [FOOnboardingHost.Children] in the pager, or `null` if not found.
     */
    final override fun getNextChildren(children: FOOnboardingHost.Children): FOOnboardingHost.Children? {
        return try {
            // The index may be past the last page. The tag lookup then finds nothing and getOrNull
            // returns null, so the last page has no next child.
            val index = getIndexOfChildren(children) + 1
            val t = "android:switcher:" + viewPager.id + ":" + index
            val frag = supportFragmentManager.findFragmentByTag(t)
            if (frag is FOOnboardingHost.Children) {
                return frag
            } else {
                // The adapter's item is used when no fragment is registered under the tag.
                if (pagerAdapter.pages.getOrNull(index)?.fragment is FOOnboardingHost.Children) {
                    pagerAdapter.pages[index].fragment as FOOnboardingHost.Children?
                } else {
                    null
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Creates and configures a [NativeAdHelper] based on the provided native ad configuration.
     *
     * This function initializes a [FONativeAdHelper] with the appropriate ad configuration and sets
     * its visibility to [AdOptionVisibility.INVISIBLE] by default.
     *
     * @param config The native ad configuration to be applied.
     * @return A configured [NativeAdHelper] instance ready to request and display native ads.
     */
    protected fun createNativeAdHelperByConfig(config: FOOnboarding.Native): NativeAdHelper {
        val adConfig = FONativeAdConfig(config)

        val nativeAdHelper = FONativeAdHelper(this, this, adConfig)

        nativeAdHelper.setEnablePreloadWithKey(config.canPreloadAd, config.preloadKey)

        nativeAdHelper.setAdVisibility(AdOptionVisibility.INVISIBLE)

        return nativeAdHelper
    }
}
