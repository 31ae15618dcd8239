package com.elrino.firstopen.core.onboarding.component

import com.ads.control.helper.adnative.NativeAdHelper

/** A page of the onboarding pager and the native ad helper that serves it (null: no ad). */
data class OnboardingViewPagerItem<F : OnboardingFragmentLazyPager>(
    val fragment: F,
    val nativeAdHelper: NativeAdHelper? = null,
)
