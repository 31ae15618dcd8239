// Stand-in for the TikTok Business SDK (not served here): init succeeds locally, events are only logged.
package com.tiktok;

import android.app.Application;
import android.util.Log;
import com.tiktok.appevents.base.TTBaseEvent;

public final class TikTokBusinessSdk {
    private static final String TAG = "TikTokSdk(stand-in)";

    private TikTokBusinessSdk() {
    }

    public enum LogLevel {
        NONE, INFO, WARN, DEBUG
    }

    public interface TTInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void initializeSdk(TTConfig config, TTInitCallback callback) {
        Log.d(TAG, "initializeSdk");
        if (callback != null) {
            callback.success();
        }
    }

    public static void startTrack() {
    }

    public static void trackTTEvent(TTBaseEvent event) {
        Log.d(TAG, "trackTTEvent: " + event);
    }

    public static class TTConfig {
        private final Application application;
        private final String appSecret;
        private String appId;
        private String ttAppId;

        public TTConfig(Application application, String appSecret) {
            this.application = application;
            this.appSecret = appSecret;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }

        public TTConfig disableAutoIapTrack() {
            return this;
        }

        public TTConfig openDebugMode() {
            return this;
        }

        public TTConfig setLogLevel(LogLevel logLevel) {
            return this;
        }
    }
}
