// Stand-in for the ad library's AdType (class not in the tree).
package com.ads.control.funtion

enum class AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN,
}
