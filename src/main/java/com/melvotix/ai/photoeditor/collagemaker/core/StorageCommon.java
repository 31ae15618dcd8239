package com.melvotix.ai.photoeditor.collagemaker.core;

import com.ads.control.ads.wrapper.ApInterstitialAd;

/**
 * Holds ads that one screen loads and another shows, for the life of the process: the shared
 * interstitial that list, gallery and editor screens preload and show on the next step.
 */
public class StorageCommon {

    private ApInterstitialAd interstitialAd;

    public ApInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(ApInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }
}
