// Stand-in for the ad library's loading screen shown before a full-screen ad (class not in the tree): no screen, show runs at once.
package com.ads.control.fullscreen.common.loading

import android.app.Activity
import com.ads.control.funtion.AdType

object FullScreenAdLoadingPrelude {
    fun showWithPrelude(activity: Activity, adType: AdType, show: (dismissLoading: Runnable) -> Unit) {
        show(Runnable { })
    }
}
