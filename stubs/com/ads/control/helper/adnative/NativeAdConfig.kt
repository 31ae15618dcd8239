// Stand-in for the ad library's native ad settings (class not in the tree).
package com.ads.control.helper.adnative

import androidx.annotation.LayoutRes
import com.ads.control.ads.AdUnit
import com.ads.control.helper.adnative.params.NativeLayoutMediation

open class NativeAdConfig(
    val adUnit: AdUnit,
    val canShowAds: Boolean,
    val canReloadAds: Boolean,
    @LayoutRes val layoutCustomNative: Int,
) {
    constructor(
        adUnitId: String,
        canShowAds: Boolean,
        canReloadAds: Boolean,
        @LayoutRes layoutCustomNative: Int,
    ) : this(AdUnit.from(adUnitId), canShowAds, canReloadAds, layoutCustomNative)

    /**
     * The form NativeFullscreenManager calls with named arguments (post-load and portrait-media
     * switches and the layout); showing and reloading default to on.
     */
    constructor(
        adUnitId: String,
        canShowAds: Boolean = true,
        canReloadAds: Boolean = true,
        isrPostLoadEnabled: Boolean = false,
        isMediaAspectRatioPortrait: Boolean = false,
        @LayoutRes layout: Int,
    ) : this(AdUnit.from(adUnitId), canShowAds, canReloadAds, layout) {
        this.isrPostLoadEnabled = isrPostLoadEnabled
        this.isMediaAspectRatioPortrait = isMediaAspectRatioPortrait
    }

    /** The named form MediaAdapterNew calls (adIdAll, canShow, canAutoReload, customNativeLayoutRes). */
    constructor(
        adIdAll: String,
        canShow: Boolean,
        canAutoReload: Boolean,
        @LayoutRes customNativeLayoutRes: Int,
        @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    ) : this(AdUnit.from(adIdAll), canShow, canAutoReload, customNativeLayoutRes)

    var isrPostLoadEnabled: Boolean = false

    var isMediaAspectRatioPortrait: Boolean = false

    var timeDebounceResume: Long = 0L

    var collapsibleType: NativeCollapsibleType = NativeCollapsibleType.NATIVE

    var collapsiblePosition: Int = 0

    var expandDelay: Int = 0

    val expandDelayMs: Long
        get() = expandDelay.toLong()

    private val layoutsByMediation = mutableListOf<NativeLayoutMediation>()

    val listLayoutByMediation: List<NativeLayoutMediation>
        get() = layoutsByMediation.toList()

    fun setLayoutMediation(vararg layouts: NativeLayoutMediation) {
        layoutsByMediation.clear()
        layoutsByMediation.addAll(layouts)
    }
}
