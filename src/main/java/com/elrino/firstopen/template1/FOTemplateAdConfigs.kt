/*
 * Groups the per-screen native ad descriptors into Parcelable bundles for the language, onboarding
 * and uninstall screens. The language and uninstall bundles write their parcel by hand, while the
 * onboarding ones rely on Parcelize. The onboarding pair shares IOnboardingAdConfig, so callers
 * can take either variant's first ad through onboarding1.
 */
package com.elrino.firstopen.template1

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Native ads of the two language screens. */
class LanguageAdConfig(
    val nativeLanguage1AdConfig: FOLanguage.Native.NativeLanguage1,
    val nativeLanguage2AdConfig: FOLanguage.Native.NativeLanguage2,
) : Parcelable {
    /**
     * These getters return the same objects typed as the sealed interface, for callers that handle
     * any language native.
     */
    val language1: FOLanguage.Native get() = nativeLanguage1AdConfig
    val language2: FOLanguage.Native get() = nativeLanguage2AdConfig

    /**
     * createFromParcel reads in this same order, so language 1 must be written before language 2.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(nativeLanguage1AdConfig, flags)
        dest.writeParcelable(nativeLanguage2AdConfig, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR makes Kotlin emit the static CREATOR field that Android
     * looks up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<LanguageAdConfig> {
        override fun createFromParcel(parcel: Parcel): LanguageAdConfig {
            // This class's loader is passed so the nested Parcelize classes can be resolved. The
            // !! turns a missing entry into an exception, but writeToParcel cannot write a null
            // here because both fields are non-null.
            val classLoader = LanguageAdConfig::class.java.classLoader
            return LanguageAdConfig(
                parcel.readParcelable(classLoader)!!,
                parcel.readParcelable(classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<LanguageAdConfig?> = arrayOfNulls(size)
    }
}

/** Native ads of the onboarding pages. */
interface IOnboardingAdConfig : Parcelable {
    /**
     * This is the one ad both onboarding variants have; OnboardingSingleAdConfig holds nothing
     * else.
     */
    val onboarding1: FOOnboarding.Native
}

/** Multi-page onboarding: three content pages and two full-screen native pages. */
@Parcelize
class OnboardingAdConfig(
    val onboarding1AdConfig: FOOnboarding.Native.Onboarding1,
    val onboarding2AdConfig: FOOnboarding.Native.Onboarding2,
    val onboarding3AdConfig: FOOnboarding.Native.Onboarding3,
    val onboardingFullScreen1AdConfig: FOOnboarding.Native.OnboardingFullScreen1,
    val onboardingFullScreen2AdConfig: FOOnboarding.Native.OnboardingFullScreen2,
) : IOnboardingAdConfig {
    override val onboarding1: FOOnboarding.Native get() = onboarding1AdConfig
    val onboarding2: FOOnboarding.Native get() = onboarding2AdConfig
    val onboarding3: FOOnboarding.Native get() = onboarding3AdConfig
    val onboardingFullscreen1: FOOnboarding.Native get() = onboardingFullScreen1AdConfig
    val onboardingFullscreen2: FOOnboarding.Native get() = onboardingFullScreen2AdConfig
}

/** Single-activity onboarding: one native ad for all pages. */
@Parcelize
class OnboardingSingleAdConfig(
    val onboarding1AdConfig: FOOnboarding.Native.Onboarding1,
) : IOnboardingAdConfig {
    override val onboarding1: FOOnboarding.Native get() = onboarding1AdConfig
}

/** Native ads of the uninstall screens: the reasons screen and the confirm screen. */
class UninstallAdConfig(
    val reasonUninstallAdConfig: FOUninstall.Native,
    val reasonConfirmAdConfig: FOUninstall.Native,
) : Parcelable {
    val preUninstallNativeAds: FOUninstall.Native get() = reasonUninstallAdConfig
    val uninstallConfirmNativeAds: FOUninstall.Native get() = reasonConfirmAdConfig

    /**
     * The same order rule applies as in LanguageAdConfig: the reasons-screen ad is written and
     * read first, then the confirm-screen ad.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(reasonUninstallAdConfig, flags)
        dest.writeParcelable(reasonConfirmAdConfig, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UninstallAdConfig> {
        override fun createFromParcel(parcel: Parcel): UninstallAdConfig {
            val classLoader = UninstallAdConfig::class.java.classLoader
            return UninstallAdConfig(
                parcel.readParcelable(classLoader)!!,
                parcel.readParcelable(classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<UninstallAdConfig?> = arrayOfNulls(size)
    }
}
