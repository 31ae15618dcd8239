// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads not served).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Callbacks of a full-screen ad; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {}
    public void onAdImpression() {}
    public void onAdShowedFullScreenContent() {}
}
