/*
 * Two-way contract between an onboarding host (Parent) and its pages (Children). Pages ask the
 * parent to advance, to cancel an ad-driven advance and to give their native ad helper, while the
 * parent reads each page's configs and ad views. AdFullScreen adds auto-advance settings, and
 * Onboarding adds ad cancelling.
 */
package com.elrino.firstopen.core.onboarding.component

import android.widget.FrameLayout
import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.firstopen.template1.FONative
import com.elrino.firstopen.template1.FOOnboarding
import com.facebook.shimmer.ShimmerFrameLayout

interface FOOnboardingHost {
    interface Parent {
        fun nextPage()

        fun cancelAdNextScreen()

        fun getIndexOfChildren(children: Children): Int

        fun getChildrenNativeAd(children: Children): NativeAdHelper?

        fun getNextChildren(children: Children): Children?

        /**
         * Empty by default, so a host without per-page locking ignores lock requests.
         */
        fun setPageLocked(pageIndex: Int, locked: Boolean) {}
    }

    interface Children {

        fun getUiConfig(): FOOnboarding.Ui

        val parent: Parent?

        fun requestAd()

        val nativeConfig: FONative

        fun getShimmerNativeAd(): ShimmerFrameLayout

        fun getContainerNativeAd(): FrameLayout?

        fun enableReloadAdWhenReturnPage(): Boolean {
            // True unless a page overrides it.
            return true
        }

        interface AdFullScreen : Children {
            fun enableAutoNextPage(): Boolean

            fun timeAutoNextPage(): Long
        }

        interface Onboarding : Children {
            fun cancelAd()
        }
    }
}
