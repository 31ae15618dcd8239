// Stand-in for the ad library's AdMob facade (class not in the tree): only keeps its flags.
package com.ads.control.admob;

import android.app.Application;
import java.util.List;

public class Admob {
    private static Admob instance;

    private boolean openActivityAfterShowInterAds;
    private boolean disableAdResumeWhenClickAds;

    private Admob() {
    }

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void init(Application application, List<String> testDeviceList) {
    }

    public boolean isOpenActivityAfterShowInterAds() {
        return openActivityAfterShowInterAds;
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        this.openActivityAfterShowInterAds = openActivityAfterShowInterAds;
    }

    public void setDisableAdResumeWhenClickAds(boolean disableAdResumeWhenClickAds) {
        this.disableAdResumeWhenClickAds = disableAdResumeWhenClickAds;
    }
}
