/*
 * Turns a FONative slot's configured ad units into what the ad library loads.
 * getAdUnitIdMapperRemote applies the slot's AdChoices placement to every unit and, when high
 * floor is off, narrows a Double or Triple to a Single holding the last unit. toNativeAdConfig
 * then builds a NativeAdConfig for a Single, or a NativeAdHighFloorConfig for a Double or Triple.
 * FONative.adUnitId calls the mapper, so toNativeAdConfig sees the mapped result.
 */
package com.elrino.firstopen.template1

import com.ads.control.admob.AdRequestParam
import com.ads.control.ads.AdUnit
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.elrino.firstopen.core.ads.AdUnitId

internal fun FONative.getAdUnitIdMapperRemote(): AdUnitId {
    // Read once and applied to every unit below, so all units share one placement.
    val newAdChoicePlacement = this@getAdUnitIdMapperRemote.adChoicePlacement()
    return when (val adUnitId = this@getAdUnitIdMapperRemote.nativeConfig.adUnitId) {
        is AdUnitId.AdUnitIdSingle -> {
            AdUnitId.AdUnitIdSingle(
                adUnitId.adUnit.withAdChoicePlacement(
                    newAdChoicePlacement
                )
            )
        }

        is AdUnitId.AdUnitIdDouble -> {
            // With high floor off only adUnit2 is kept, so Double(hf, all) becomes Single(all).
            if (this@getAdUnitIdMapperRemote.isNativeHighFloor) {
                AdUnitId.AdUnitIdDouble(
                    adUnitId.adUnit1.withAdChoicePlacement(
                        newAdChoicePlacement
                    ),
                    adUnitId.adUnit2.withAdChoicePlacement(
                        newAdChoicePlacement
                    )
                )
            } else {
                AdUnitId.AdUnitIdSingle(
                    adUnitId.adUnit2.withAdChoicePlacement(
                        newAdChoicePlacement
                    )
                )
            }
        }

        is AdUnitId.AdUnitIdTriple -> {
            // With high floor off only the last unit survives, so Triple(a, b, c) becomes
            // Single(c).
            if (this@getAdUnitIdMapperRemote.isNativeHighFloor) {
                AdUnitId.AdUnitIdTriple(
                    adUnitId.adUnit1.withAdChoicePlacement(
                        newAdChoicePlacement
                    ),
                    adUnitId.adUnit2.withAdChoicePlacement(
                        newAdChoicePlacement
                    ),
                    adUnitId.adUnit3.withAdChoicePlacement(
                        newAdChoicePlacement
                    )
                )
            } else {
                AdUnitId.AdUnitIdSingle(
                    adUnitId.adUnit3.withAdChoicePlacement(
                        newAdChoicePlacement
                    )
                )
            }
        }
    }
}

/**
 * The default of 3 applies only when the call passes no argument; an explicit null returns the
 * unit unchanged. An OnlyId is upgraded to IdWithAdRequest with a new AdRequestParam that carries
 * only the placement. An IdWithAdRequest keeps its other request params and replaces only
 * adChoicesPlacement.
 */
fun AdUnit.withAdChoicePlacement(adChoicesPlacement: Int? = 3): AdUnit {
    if (adChoicesPlacement == null) return this
    return when (this) {
        is AdUnit.OnlyId -> {
            AdUnit.IdWithAdRequest(
                adUnitId = this.adUnitId,
                adRequestParam = AdRequestParam(adChoicesPlacement = adChoicesPlacement)
            )
        }

        is AdUnit.IdWithAdRequest -> {
            this.copy(
                adRequestParam = adRequestParam.copy(
                    adChoicesPlacement = adChoicesPlacement
                )
            )
        }
    }
}

internal fun FONative.toNativeAdConfig(
    layoutId: Int? = null,
    internalCanReloadAd: Boolean? = null,
): NativeAdConfig? {
    // Explicit arguments override the slot's own layoutId and canReloadAd; null means use the
    // slot's value.
    val layoutId = layoutId ?: this@toNativeAdConfig.layoutId
    val canReloadAd = internalCanReloadAd ?: this@toNativeAdConfig.canReloadAd
    return when (val adUnitId = this@toNativeAdConfig.adUnitId) {
        is AdUnitId.AdUnitIdSingle -> {
            NativeAdConfig(
                adUnit = adUnitId.adUnit,
                canShowAds = this@toNativeAdConfig.canShowAd,
                canReloadAds = canReloadAd,
                layoutCustomNative = layoutId
            )
        }

        is AdUnitId.AdUnitIdDouble -> {
            // adUnit1 serves as the high-floor id and adUnit2 as the all-price id.
            NativeAdHighFloorConfig(
                idAdHighFloor = adUnitId.adUnit1,
                idAdAllPrice = adUnitId.adUnit2,
                canShowAds = this@toNativeAdConfig.canShowAd,
                canReloadAds = canReloadAd,
                layoutCustomNative = layoutId
            )
        }

        is AdUnitId.AdUnitIdTriple -> {
            // A Triple passes on only adUnit2 as the high-floor id and adUnit3 as the all-price
            // id; adUnit1 is not used here.
            NativeAdHighFloorConfig(
                idAdHighFloor = adUnitId.adUnit2,
                idAdAllPrice = adUnitId.adUnit3,
                canShowAds = this@toNativeAdConfig.canShowAd,
                canReloadAds = canReloadAd,
                layoutCustomNative = layoutId
            )
        }
    }
}
