// Stand-in for the ad library's AdMob app-open loader (class not in the tree): loads fail at once, shows fail.
package com.ads.control.ads.appopenad

import android.app.Activity
import android.content.Context
import com.ads.control.ads.AdUnit

object AdmobAppOpenAd {
    fun loadAdmobAppOpen(
        context: Context,
        adUnit: AdUnit,
        onAdLoaded: (AppOpenResult) -> Unit,
        onAdFailToLoad: (String) -> Unit,
    ) {
        onAdFailToLoad("No ad: ads are not served here (${adUnit.adUnitId})")
    }

    fun showAdmobAppOpenAd(
        activity: Activity,
        appOpenResult: AppOpenResult,
        onAdClick: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
        onAdFailedToShow: () -> Unit,
    ) {
        onAdFailedToShow()
        onNextAction()
    }
}
