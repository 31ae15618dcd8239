package com.melvotix.ai.photoeditor.collagemaker.core.ads

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Loads the interstitials that screens ask for by placement. The ad SDK is not part of this
 * build (a plain stand-in, see README), so every request ends with no ad and the screen takes
 * its no-ad path.
 */
class CommonUtils private constructor() {

    fun initInter(
        fragment: Fragment,
        context: Context,
        isEnableAdsIL: Boolean,
        placement: AdPlacement,
        isEnableAdsFloor: Boolean,
        listener: CompletionListener,
        interCountManage: Any?,
        isReload: Boolean
    ) {
        val reason = if (isEnableAdsIL || isEnableAdsFloor) "No ad for $placement" else "$placement disabled"
        listener.onLoaded(reason, null)
    }

    companion object {
        private val instance = CommonUtils()

        @JvmStatic
        fun getInstance(): CommonUtils = instance
    }
}
