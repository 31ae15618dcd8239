// Stand-in for the TikTok Business SDK (not served here).
package com.tiktok.appevents.base;

import org.json.JSONObject;

public class TTAdRevenueEvent extends TTBaseEvent {
    private TTAdRevenueEvent(JSONObject adRevenueData) {
        super("AdRevenue", adRevenueData);
    }

    public static Builder newBuilder(JSONObject adRevenueData) {
        return new Builder(adRevenueData);
    }

    public static class Builder {
        private final JSONObject adRevenueData;

        Builder(JSONObject adRevenueData) {
            this.adRevenueData = adRevenueData;
        }

        public TTAdRevenueEvent build() {
            return new TTAdRevenueEvent(adRevenueData);
        }
    }
}
