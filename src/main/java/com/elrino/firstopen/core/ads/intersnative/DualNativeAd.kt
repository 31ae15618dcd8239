package com.elrino.firstopen.core.ads.intersnative

import com.ads.control.helper.adnative.params.NativeResult

/**
 * Pairs ads under one key; hasSecondAd checks only nativeAd2, so adUnitKey2 may be set while no
 * second ad is present.
 */
data class DualNativeAd(
    val key: String,                          // Key for this pair of ads
    val adUnitKey1: String,                      // Ad unit key for first ad
    val nativeAd1: NativeResult.Loaded,       // First native ad
    val adUnitKey2: String?,                     // Ad unit key for second ad (may be null)
    val nativeAd2: NativeResult.Loaded?,      // Second native ad (null if there is none)
    val adUnit1LoadSuccess: Boolean           // Whether first ad loaded successfully
) {
    /**
     * Returns true if a second ad is present
     */
    val hasSecondAd: Boolean get() = nativeAd2 != null
}
