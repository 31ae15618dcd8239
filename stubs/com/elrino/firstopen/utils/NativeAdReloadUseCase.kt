// Stand-in for the first-open library's native ad reload rules (not in the tree): no ad loads here, so there is nothing to reload.
package com.elrino.firstopen.utils

import com.ads.control.helper.adnative.NativeAdHelper

fun NativeAdHelper.applyNativeAdReloadByTimeUseCaseIfNeed() {}

fun NativeAdHelper.applyNativeAdReloadWhenEndVideoUseCaseIfNeed() {}

fun NativeAdHelper.applyNativeAdReloadWhenClickAdWithBottomSheetUseCaseIfNeed() {}

fun NativeAdHelper.applyNativeAdReloadBelowInterstitialSplashUseCaseIfNeed() {}
