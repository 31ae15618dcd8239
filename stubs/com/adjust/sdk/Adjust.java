// Stand-in for the Adjust SDK (not served here): nothing is sent, no adid is ever known.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust(stand-in)";

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        Log.d(TAG, "initSdk");
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing thirdPartySharing) {
    }

    public static void getAdid(OnAdidReadListener listener) {
        // No adid is ever known here, so the listener is not called.
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
