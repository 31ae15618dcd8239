// Stand-in for the ad library's AppsFlyer settings (class not in the tree).
package com.ads.control.config

class AppsflyerConfig(
    val enableAppsflyer: Boolean,
    val appsflyerDevKey: String = "",
    val eventAdImpression: String = "",
)
