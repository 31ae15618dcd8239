// Stand-in for the ad library's ad callback (class not in the tree): every event is an empty open method.
// Java, so Kotlin overrides may take the error as ApAdError or ApAdError? (both forms are in the tree).
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;

public class ElrinoAdCallback {
    public void onNextAction() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(ApAdError adError) {}

    public void onAdFailedToShow(ApAdError adError) {}

    public void onAdLoaded() {}

    public void onNativeAdLoaded(ApNativeAd nativeAd) {}

    public void onAdClicked() {}

    public void onAdImpression() {}
}
