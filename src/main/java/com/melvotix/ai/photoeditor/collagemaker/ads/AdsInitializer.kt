/*
 * Sets up the ad libraries for the given Application. It starts the app-open manager, builds an
 * AperoAdConfig with the environment, reload count, test devices, Adjust and TikTok settings,
 * passes it to ElrinoAd, then starts the ad networks. The private initAds then sets the Admob
 * flags and lists the activities where the app-open ad on resume is turned off.
 * initAds(application) is the only public entry point, and it runs these steps in this fixed
 * order.
 */
package com.melvotix.ai.photoeditor.collagemaker.ads

import android.app.Application
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.ElrinoAd
import com.ads.control.config.AdjustConfig
import com.ads.control.config.AperoAdConfig
import com.ads.control.config.TiktokConfig
import com.melvotix.ai.photoeditor.collagemaker.BuildConfig
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.LockScreenActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.LockScreenActivity2
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity

object AdsInitializer {

    private const val TIKTOK_APP_ID: String = "YOUR_TIKTOK_APP_ID"
    private const val TIKTOK_APP_SECRET: String = "YOUR_TIKTOK_APP_SECRET"

    fun initAds(application: Application) {
        val elrinoAd = ElrinoAd.getInstance()
        val admob = Admob.getInstance()

        // This list holds the test device ids and is handed to the config as listDeviceTest.
        val listDeviceHere = mutableListOf<String>()
        listDeviceHere.add("YOUR_TEST_DEVICE_ID")

        AppOpenManager.getInstance().init(
            application,
            "",
            false
        )

        // The environment follows the build flavor. "appDev" selects develop, while "appProd" and
        // any other flavor select production, so an unknown flavor falls back to production.
        elrinoAd.init(
            application, AperoAdConfig(
                application,
                AperoAdConfig.PROVIDER_ADMOB, when (BuildConfig.FLAVOR) {
                    "appProd" -> AperoAdConfig.ENVIRONMENT_PRODUCTION
                    "appDev" -> AperoAdConfig.ENVIRONMENT_DEVELOP
                    else -> AperoAdConfig.ENVIRONMENT_PRODUCTION
                }
            ).apply {
                apiKey =
                    "YOUR_ELRINO_API_KEY"
                idAdResume = ""
                numberOfTimesReloadAds = 3
                listDeviceTest = listDeviceHere
                // The Adjust config carries the app token plus the event tokens used for purchases
                // and ad impressions.
                adjustConfig = (AdjustConfig("YOUR_ADJUST_APP_TOKEN").apply {
                    eventNamePurchase = "YOUR_ADJUST_PURCHASE_EVENT_TOKEN"
                    eventAdImpression = "YOUR_ADJUST_AD_IMPRESSION_EVENT_TOKEN"
                })
                // The TikTok config is built with the builder flag set to true and with the
                // private app id and secret constants of this object.
                tiktokConfig =
                    TiktokConfig.Builder(true).setTTAppId(TIKTOK_APP_ID)
                        .setAppSecret(TIKTOK_APP_SECRET).build()
            }
        )
        // Runs after elrinoAd.init so the networks start with the config built above.
        elrinoAd.initAdsNetwork()

        // This runs after the library has its config and the networks have started.
        initAds()

        admob.setOpenActivityAfterShowInterAds(true)
    }

    /**
     * Turns off resume ads after an ad click, makes Admob open the next activity after an
     * interstitial, and excludes four activities from app-open ads on resume.
     */
    private fun initAds() {
        val elrinoAd = if (BuildConfig.env_dev) {
            AperoAdConfig.ENVIRONMENT_DEVELOP
        } else {
            AperoAdConfig.ENVIRONMENT_PRODUCTION
        }
        Admob.getInstance().setDisableAdResumeWhenClickAds(true)
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        // The splash screen, the purchase screen and both lock screens are listed here, so
        // AppOpenManager will not show its resume ad over them.
        AppOpenManager.getInstance().disableAppResumeWithActivity(StartActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(ActivityIAP::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(LockScreenActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(LockScreenActivity2::class.java)
    }

}
