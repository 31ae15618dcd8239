/*
 * Holds the banner and interstitial ad unit ids as a Parcelable. createFromParcel reads them in
 * the order writeToParcel writes them, banner first.
 */
package com.elrino.firstopen.template1

import android.os.Parcel
import android.os.Parcelable
import com.elrino.firstopen.core.ads.AdUnitId

data class SplashAdConfig(
    val bannerAd: AdUnitId.AdUnitIdDouble,
    val interstitialAd: AdUnitId.AdUnitIdDouble,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeParcelable(bannerAd, flags)
            writeParcelable(interstitialAd, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplashAdConfig> {
        override fun createFromParcel(parcel: Parcel): SplashAdConfig {
            return parcel.run {
                // Both reads use !!, so a null in the parcel throws NullPointerException.
                // Reordering the writes without matching these reads would swap the two ids.
                SplashAdConfig(
                    bannerAd = readParcelable(SplashAdConfig::class.java.classLoader)!!,
                    interstitialAd = readParcelable(SplashAdConfig::class.java.classLoader)!!,
                )
            }
        }

        override fun newArray(size: Int): Array<SplashAdConfig?> {
            return arrayOfNulls(size)
        }
    }
}
