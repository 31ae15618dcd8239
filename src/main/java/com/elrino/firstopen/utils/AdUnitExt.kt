/*
 * Ad unit helpers that take the optional request parameters out of an AdUnit, render an AdUnitId
 * with its display flags as a framed text block, and check whether an AdUnitId holds any usable
 * id.
 */
package com.elrino.firstopen.utils

import com.ads.control.admob.AdRequestParam
import com.ads.control.ads.AdUnit
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.config.asString

/**
 * Only the IdWithAdRequest variant carries parameters; any other AdUnit gives null.
 */
internal fun AdUnit.getAdRequestParamOrNull(): AdRequestParam? {
    return if (this is AdUnit.IdWithAdRequest) adRequestParam else null
}

internal fun AdUnitId.asString(preloadKey: String, canShowAd: Boolean, isNativeHighFloor: Boolean): String {
    val adUnitNameInfo = "AdUnitName: $preloadKey\n"
    val canShowAdInfo = "CanShowAd: $canShowAd\n"
    val canShowHighFloorInfo = "CanShowHighFloor: $isNativeHighFloor\n"
    val adUnitConfig = "${this.asString}\n"

    val prefix = "-------------------------START---------------------------------\n"
    val suffix = "-------------------------END---------------------------------\n"

    // The block reads START, then the name and two flag lines, then the config text, then END,
    // each part ending in a newline.
    return prefix +
            adUnitNameInfo +
            canShowAdInfo +
            canShowHighFloorInfo +
            adUnitConfig +
            suffix
}

internal fun AdUnitId.isValid(): Boolean {
    // Valid when at least one id is non-blank. A Double with a blank first id and a non-blank
    // second id is valid; whitespace-only ids count as blank.
    return when (this) {
        is AdUnitId.AdUnitIdSingle -> adUnit.adUnitId.isNotBlank()

        is AdUnitId.AdUnitIdDouble -> {
            adUnit1.adUnitId.isNotBlank() ||
                    adUnit2.adUnitId.isNotBlank()
        }

        is AdUnitId.AdUnitIdTriple -> {
            adUnit1.adUnitId.isNotBlank() ||
                    adUnit2.adUnitId.isNotBlank() ||
                    adUnit3.adUnitId.isNotBlank()
        }
    }
}
