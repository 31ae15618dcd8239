// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (play-services-ads not served): never loaded.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;

/** A loaded interstitial ad. No instance is ever created in this build. */
public abstract class InterstitialAd {
    @Nullable
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback);

    public abstract void show(@NonNull Activity activity);
}
