// Stand-in for the ad library's Adjust event helper (class not in the tree): attribution is only logged.
package com.ads.control.event

import android.util.Log
import com.adjust.sdk.AdjustAttribution

object ElrinoAdjust {
    @JvmField
    var eventNamePurchase: String = ""

    @JvmStatic
    fun onTrackingAttribution(attribution: AdjustAttribution, adid: String) {
        Log.d("ElrinoAdjust", "attribution for $adid: ${attribution.jsonResponse}")
    }
}
