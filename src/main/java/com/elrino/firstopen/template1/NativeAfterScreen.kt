/*
 * Describes the two native full-screen ads shown between screens. Each takes a nullable double
 * unit id and computes every other field from the template 1 remote config on each read. toUiMode
 * translates the remote look into the UI mode those screens use.
 */
package com.elrino.firstopen.template1

import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue

/**
 * A when expression over an enum must be exhaustive, so any new UiModeAdFullScreen entry fails to
 * compile until it is mapped here.
 */
private fun RemoteValue.UiModeAdFullScreen.toUiMode(): FONativeFullScreen.UiMode = when (this) {
    RemoteValue.UiModeAdFullScreen.NA_PREPARING -> FONativeFullScreen.UiMode.NATIVE_PREPARING
    RemoteValue.UiModeAdFullScreen.NA_INTER -> FONativeFullScreen.UiMode.NATIVE_INTER
    RemoteValue.UiModeAdFullScreen.NA_RESUME -> FONativeFullScreen.UiMode.NATIVE_RESUME
}

/**
 * Native full-screen ad shown after the language screens (na_fu_af_02). Without a unit it is
 * never shown.
 */
data class NativeAfterLfo(val adUnitIdAfterLfo: AdUnitId.AdUnitIdDouble?) : FONativeFullScreen {
    override val preloadKey: String get() = "fo_nafu_af_02"

    /**
     * A new config is built on every read. Without a unit, a placeholder AdUnitIdDouble fills the
     * required slot; canShowAd is then false, so this config exists but is not to be shown.
     */
    override val nativeConfig: NativeConfig
        get() = NativeConfig(
            adUnitIdHF = adUnitIdAfterLfo ?: AdUnitId.AdUnitIdDouble("", ""),
            layoutRes = layoutId,
            adId = "na_fu_af_02"
        )

    /**
     * Both conditions must hold: a unit given at construction and the remote switch on. For
     * example, enableAdFullAfterLFO true with a null unit still gives false.
     */
    override val canShowAd: Boolean
        get() = adUnitIdAfterLfo != null && getRemoteFOTemplate1Config().enableAdFullAfterLFO

    override val isNativeHighFloor: Boolean
        get() = getRemoteFOTemplate1Config().enableAdFullAfterLFO2F

    /**
     * The remote value maps one-to-one; for example, NA_INTER becomes NATIVE_INTER.
     */
    override val uiMode: FONativeFullScreen.UiMode
        get() = getRemoteFOTemplate1Config().uiModeAdFullAfterLFO.toUiMode()

    override val timePassNativeFull: Long
        get() = getRemoteFOTemplate1Config().timePassNativeFullAfterLFO

    override val timeCountDownNativeFull: Long
        get() = getRemoteFOTemplate1Config().timeCountDownNativeFullAfterLFO
}

/**
 * Native full-screen ad shown after onboarding page 3 (na_fu_af_033). Without a unit it is never
 * shown.
 */
data class NativeAfterOb3(val adUnitIdAfterOb: AdUnitId.AdUnitIdDouble?) : FONativeFullScreen {
    override val preloadKey: String get() = "fo_nafu_af_033"

    override val nativeConfig: NativeConfig
        get() = NativeConfig(
            adUnitIdHF = adUnitIdAfterOb ?: AdUnitId.AdUnitIdDouble("", ""),
            layoutRes = layoutId,
            adId = "na_fu_af_033"
        )

    /**
     * The same rule applies as in NativeAfterLfo, but with the after-onboarding switch.
     */
    override val canShowAd: Boolean
        get() = adUnitIdAfterOb != null && getRemoteFOTemplate1Config().enableAdFullAfterOb

    override val isNativeHighFloor: Boolean
        get() = getRemoteFOTemplate1Config().enableAdFullAfterOb2F

    override val uiMode: FONativeFullScreen.UiMode
        get() = getRemoteFOTemplate1Config().uiModeAdFullAfterOb.toUiMode()

    override val timePassNativeFull: Long
        get() = getRemoteFOTemplate1Config().timePassNativeFullAfterOb

    override val timeCountDownNativeFull: Long
        get() = getRemoteFOTemplate1Config().timeCountDownNativeFullAfterOb
}
