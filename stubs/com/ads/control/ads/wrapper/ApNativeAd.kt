// Stand-in for the ad library's native ad wrapper (class not in the tree); no ad is ever loaded.
package com.ads.control.ads.wrapper

import com.google.android.gms.ads.nativead.NativeAd

class ApNativeAd(
    val adUnitId: String,
    val admobNativeAd: NativeAd?,
)
