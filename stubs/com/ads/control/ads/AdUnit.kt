// Stand-in for the ad library's AdUnit (class not in the tree): an ad unit id, optionally with request params.
package com.ads.control.ads

import com.ads.control.admob.AdRequestParam

sealed class AdUnit {
    abstract val adUnitId: String

    data class OnlyId(override val adUnitId: String) : AdUnit()

    data class IdWithAdRequest(
        override val adUnitId: String,
        val adRequestParam: AdRequestParam,
    ) : AdUnit()

    companion object {
        @JvmStatic
        fun from(adUnitId: String): AdUnit = OnlyId(adUnitId)
    }
}
