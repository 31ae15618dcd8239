// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (play-services-ads not served): never loaded.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A loaded rewarded ad. No instance is ever created in this build. */
public abstract class RewardedAd {
    @Nullable
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback);

    public abstract void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener listener);
}
