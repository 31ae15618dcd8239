package com.melvotix.ai.photoeditor.collagemaker.core.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The AdMob full-screen ads the screens share: the interstitials (edit flow and gallery) and the
 * rewarded ad, each kept in a static slot until shown. The ad SDK is not part of this build, so
 * every load leaves its slot empty and the screens take their no-ad path.
 */
public final class AdUtils {

    /** The interstitial of the edit flow; null while none is loaded. */
    @Nullable
    public static InterstitialAd mInterstitialAd = null;

    /** The gallery interstitial; null while none is loaded. */
    @Nullable
    public static InterstitialAd mStaticInterstitialAd = null;

    /** The rewarded ad; null while none is loaded. */
    @Nullable
    public static RewardedAd rewardedAd = null;

    /** Number of user actions that could show an interstitial. */
    private static int actionCounter = 0;

    private AdUtils() {
    }

    @Nullable
    public static InterstitialAd getMStaticInterstitialAd() {
        return mStaticInterstitialAd;
    }

    /** Counts one user action that could show an interstitial. */
    public static void setActionCounter() {
        actionCounter++;
    }

    public static int getActionCounter() {
        return actionCounter;
    }

    /** Requests the edit-flow interstitial; nothing is loaded in this build. */
    public static void loadInterstitialAd(@NonNull Context context) {
        mInterstitialAd = null;
    }

    /** Requests the gallery interstitial; nothing is loaded in this build. */
    public static void loadInterstitialGallery(@NonNull Context context) {
        mStaticInterstitialAd = null;
    }

    /** Requests the rewarded ad; nothing is loaded in this build. */
    public static void loadRewardedAd(@NonNull Context context) {
        rewardedAd = null;
    }

    /**
     * Shows the rewarded ad when one is loaded; otherwise asks for one, and the listener is not
     * told of any reward.
     */
    public static void showRewardedVideo(@NonNull Context context, @NonNull Activity activity,
                                         @NonNull OnUserEarnedRewardListener listener) {
        RewardedAd ad = rewardedAd;
        if (ad != null) {
            ad.show(activity, listener);
        } else {
            loadRewardedAd(context);
        }
    }

    /** A full-screen ad appeared: app-open ads stay off meanwhile. */
    public static void onFullScreenAdImpression() {
        ElrinoAds.INSTANCE.disableAppOpenAd();
    }

    /** A full-screen ad closed: app-open ads come back. */
    public static void onFullScreenAdDismissed() {
        ElrinoAds.INSTANCE.enableAppOpenAd();
    }
}
