/*
 * Turns an AdRequestParam into AdMob request settings through AdRequest.Builder extensions.
 * applyWithRequestParam picks the passed parameters or the shared default, then hands the keywords
 * and key-value pairs to three helpers, each of which skips entries with empty text, and logs what
 * it applied.
 */
package com.ads.control.admob

import android.os.Bundle
import com.ads.control.helper.extension.ForTester
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdmobKeyWordManager {

    /**
     * Shared fallback that applyWithRequestParam reads whenever a caller passes null; if this is
     * also null, the builder comes back unchanged.
     */
    @JvmField var DefaultAdRequestParam : AdRequestParam? = null
    private val defaultKeywords = listOf(
        "AI art",
        "photo editing",
        "image generator",
        "productivity",
        "document scan"
    )

    @JvmStatic
    fun AdRequest.Builder.applyWithRequestParam(
        adRequestParam: AdRequestParam?,
        adUnitId: String?
    ) : AdRequest.Builder {
        // Falls back to the globally configured parameters when none are passed
        val request = adRequestParam ?: AdmobKeyWordManager.DefaultAdRequestParam
        if (request != null) {
            request.keyword?.let { addKeywords(it) }
            request.keyValue?.let { addCustomTargeting(it) }
            // The same key-value map goes both into custom targeting and into network extras for
            // the AdMob adapter.
            request.keyValue?.let { addMediationExtras(it) }

            val logMsg = StringBuilder().apply {
                append("[$adUnitId] ==> keyword:")
                request.keyword?.let {
                    append(it.joinToString(","))
                }
            }
            // The keyValue section is logged only when the map has entries; the keyword label is
            // always written, even when the list is null.
            request.keyValue?.takeIf { it.isNotEmpty() }?.let {
                logMsg.append("\nkeyValue:")
                logMsg.append(it.entries.joinToString(",") { entry -> "[${entry.key}:${entry.value}]" })
            }
            ForTester.logInfo("FOR_TESTER_KEY_WORD", logMsg.toString())
        }

        return this@applyWithRequestParam
    }


    fun AdRequest.Builder.addCustomTargeting(targeting: Map<String, String>): AdRequest.Builder {
        // Entries with empty values are dropped, so a map of "a" to "" and "b" to "x" adds only
        // b=x.
        val filter = targeting.filter { it.value.isNotEmpty() }
        return filter.entries.fold(this) { builder, entry ->
            builder.addCustomTargeting(entry.key, entry.value)
        }
    }

    fun AdRequest.Builder.addKeywords(keywords: List<String>): AdRequest.Builder {
        val validKeywords = keywords.filter { it.isNotEmpty() }
        return validKeywords.fold(this) { builder, keyword ->
            builder.addKeyword(keyword)
        }
    }

    fun AdRequest.Builder.addMediationExtras(extras: Map<String, String>): AdRequest.Builder {
        val bundle = Bundle().apply {
            extras.filter { it.value.isNotEmpty() }.forEach { (key, value) -> putString(key, value) }
        }
        return this.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
    }
}
