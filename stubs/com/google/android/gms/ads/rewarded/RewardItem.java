// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (play-services-ads not served).
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

/** The reward of a rewarded ad. */
public interface RewardItem {
    int getAmount();
    @NonNull String getType();
}
