/*
 * Describes one native ad slot. Each implementation supplies a preload key, a show flag, a
 * high-floor flag and a NativeConfig. The defaults here derive the slot's ad unit, layout and
 * collapsible type from those values. For the onboarding and language slots listed in the when
 * branches, layout and type come from remoteFOTemplate1Config, and every other slot falls back to
 * MEDIUM, which resolves to nativeConfig.layoutId. adUnitId is routed through
 * getAdUnitIdMapperRemote, so it reflects adChoicePlacement and isNativeHighFloor.
 */
package com.elrino.firstopen.template1

import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeCollapsibleType
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue
import com.elrino.firstopen.utils.asString

interface FONative {
    /**
     * Built from the raw nativeConfig.adUnitId, not from the adUnitId property that has been
     * adjusted for adChoicePlacement and high floor.
     */
    fun asString(): String {
        return nativeConfig.adUnitId.asString(
            preloadKey = preloadKey,
            canShowAd = canShowAd,
            isNativeHighFloor = isNativeHighFloor
        )
    }

    /**
     * Null leaves every AdUnit unchanged in getAdUnitIdMapperRemote; an implementation overrides
     * this to force an AdChoices placement.
     */
    fun adChoicePlacement(): Int? {
        return null
    }

    val preloadKey: String

    val canShowAd: Boolean

    val canReloadAd: Boolean
        get() = true

    val isNativeHighFloor: Boolean

    val nativeConfig: NativeConfig

    val canPreloadAd: Boolean
        get() = true

    /**
     * Recomputed on every read, because getAdUnitIdMapperRemote builds new AdUnitId objects on
     * each call.
     */
    val adUnitId: AdUnitId
        get() = getAdUnitIdMapperRemote()

    val adVisibility: AdOptionVisibility
        get() = AdOptionVisibility.GONE

    /**
     * Two-step lookup that first picks the remote UI value for this slot and then maps it to a
     * layout. For example, Onboarding2 with uiNativeOb2 = SMALL gives the collapsed collapsible
     * layout, while an unlisted slot gets MEDIUM and so uses nativeConfig.layoutId.
     */
    val layoutId: Int
        get() = when (when (this) {
            is FOOnboarding.Native.Onboarding1 -> remoteFOTemplate1Config.uiNativeOb1
            is FOOnboarding.Native.Onboarding2 -> remoteFOTemplate1Config.uiNativeOb2
            is FOOnboarding.Native.Onboarding3 -> remoteFOTemplate1Config.uiNativeOb3
            is FOLanguage.Native.NativeLanguage1 -> remoteFOTemplate1Config.uiNativeLfo1
            is FOLanguage.Native.NativeLanguage2 -> remoteFOTemplate1Config.uiNativeLfo2

            is FOOnboarding.Native.OnboardingFullScreen1 -> remoteFOTemplate1Config.uiNativeFullOb1
            is FOOnboarding.Native.OnboardingFullScreen2 -> remoteFOTemplate1Config.uiNativeFullOb2

            else -> RemoteValue.UiNativeSize.MEDIUM
        }) {
            RemoteValue.UiNativeSize.MEDIUM -> nativeConfig.layoutId

            RemoteValue.UiNativeSize.SMALL,
            RemoteValue.UiNativeSize.COLLAP_NATIVE -> com.ads.control.R.layout.native_collapsible_collapsed

            RemoteValue.UiNativeFullOb.NATIVE_INTER,
            RemoteValue.UiNativeFullOb.NATIVE_INTER_2,
            RemoteValue.UiNativeFullOb.NATIVE_INTER_3 -> nativeConfig.layoutId

            // Apart from the collapsed layout above, this is the only branch that replaces
            // nativeConfig.layoutId.
            RemoteValue.UiNativeFullOb.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout

            else -> nativeConfig.layoutId
        }

    /**
     * Full-screen onboarding slots are not listed here, so they get the plain NATIVE type even
     * though layoutId reads a remote value for them.
     */
    val nativeType: NativeCollapsibleType
        get() = when (this) {
            is FOOnboarding.Native.Onboarding1 -> RemoteValue.mapToNativeType(remoteFOTemplate1Config.uiNativeOb1)
            is FOOnboarding.Native.Onboarding2 -> RemoteValue.mapToNativeType(remoteFOTemplate1Config.uiNativeOb2)
            is FOOnboarding.Native.Onboarding3 -> RemoteValue.mapToNativeType(remoteFOTemplate1Config.uiNativeOb3)
            is FOLanguage.Native.NativeLanguage1 -> RemoteValue.mapToNativeType(remoteFOTemplate1Config.uiNativeLfo1)
            is FOLanguage.Native.NativeLanguage2 -> RemoteValue.mapToNativeType(remoteFOTemplate1Config.uiNativeLfo2)

            else -> NativeCollapsibleType.NATIVE
        }


    val layoutIdForMeta: Int?
        get() = nativeConfig.layoutIdForMeta
}
