// Stand-in for the ad library's Adjust settings (class not in the tree).
package com.ads.control.config;

public class AdjustConfig {
    private final String adjustToken;
    private boolean enableAdjust = true;
    private String eventNamePurchase = "";
    private String eventAdImpression = "";
    private String fbAppId = "";

    public AdjustConfig(String adjustToken) {
        this.adjustToken = adjustToken;
    }

    public String getAdjustToken() {
        return adjustToken;
    }

    public boolean getEnableAdjust() {
        return enableAdjust;
    }

    public void setEnableAdjust(boolean enableAdjust) {
        this.enableAdjust = enableAdjust;
    }

    public String getEventNamePurchase() {
        return eventNamePurchase;
    }

    public void setEventNamePurchase(String eventNamePurchase) {
        this.eventNamePurchase = eventNamePurchase;
    }

    public String getEventAdImpression() {
        return eventAdImpression;
    }

    public void setEventAdImpression(String eventAdImpression) {
        this.eventAdImpression = eventAdImpression;
    }

    public String getFbAppId() {
        return fbAppId;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }
}
