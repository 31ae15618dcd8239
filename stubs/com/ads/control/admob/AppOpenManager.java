// Stand-in for the ad library's app-open-on-resume manager (class not in the tree): no resume ad is ever shown; it keeps its flags.
package com.ads.control.admob;

import android.app.Activity;
import android.app.Application;
import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;
    private boolean fullScreenAdShowing;

    private AppOpenManager() {
    }

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void init(Application application, String appResumeAdId, boolean useInterstitialForResume) {
    }

    public void disableAppResumeWithActivity(Class<? extends Activity> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<? extends Activity> activityClass) {
        disabledActivities.remove(activityClass);
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    public boolean isAppResumeEnabled() {
        return appResumeEnabled;
    }

    public void disableAdResumeByClickAction() {
        appResumeEnabled = false;
    }

    public void setFullScreenAdShowing(boolean showing) {
        fullScreenAdShowing = showing;
    }

    public boolean isFullScreenAdShowing() {
        return fullScreenAdShowing;
    }

    public void resetShowingAd() {
        fullScreenAdShowing = false;
    }
}
