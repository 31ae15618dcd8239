package com.elrino.firstopen.template1.data.remoteconfig.value

import com.ads.control.helper.adnative.NativeCollapsibleType
import com.elrino.firstopen.core.data.remoteconfig.params.RemoteEnumString

/**
 * Values of the enum-like remote config parameters of template 1. Each entry's [remoteValue] is
 * the string stored in Firebase Remote Config.
 */
object RemoteValue {

    /** fo_logic_ad_launcher: which full-screen ad the splash loads first. */
    enum class LogicAdSplash(override val remoteValue: String) : RemoteEnumString {
        INTER_BEFORE_NATIVE("inter_before_native"),
        NATIVE_BEFORE_INTER("native_before_inter"),
        ONLY_INTER("only_inter"),
        ONLY_NATIVE("only_native"),
    }

    /** resume_type */
    enum class AppResumeAdType(override val remoteValue: String) : RemoteEnumString {
        APP_OPEN_AD("app_open_ad"),
        NATIVE_FULLSCREEN("native_fullscreen"),
    }

    /** logic_na_ful_alt_ID: where the second splash native id comes from. */
    enum class NativeSplashAltIdType(override val remoteValue: String) : RemoteEnumString {
        NEW("new"),
        OB1_2ID("ob1_2id"),
    }

    /** fo_native_resume_ui */
    enum class UiNativeFull(override val remoteValue: String) : RemoteEnumString {
        RESUME("resume"),
        NATIVE_FULL("native_full"),
    }

    /** *_resist_meta: which native layouts are used when the ad comes from Meta. */
    enum class LayoutNativeMeta(override val remoteValue: String) : RemoteEnumString {
        FULL_LAYOUT_ADMOB("full_layout_admob"),
        META_ONLY("meta_only"),
        FULL_LAYOUT_META("full_layout_meta"),
    }

    /** fo_ui_mode */
    enum class FOUIMode(override val remoteValue: String) : RemoteEnumString {
        LIGHT_MODE("light_mode"),
        DARK_MODE("dark_mode"),
    }

    /** fo_ui_native_full_ob1/2: look of the full-screen native pages of onboarding. */
    enum class UiNativeFullOb(override val remoteValue: String) : RemoteEnumString {
        NATIVE_INTER("native_inter"),
        NATIVE_INTER_2("native_inter_2"),
        NATIVE_INTER_3("native_inter_3"),
        NATIVE_RESUME("native_resume"),
    }

    /** fo_ui_native_lfo1/2, fo_ui_native_ob1/2/3: size of the native ad of a screen. */
    enum class UiNativeSize(override val remoteValue: String) : RemoteEnumString {
        MEDIUM("medium"),
        SMALL("small"),
        COLLAP_NATIVE("collap_native"),
    }

    /** fo_ui_na_fu_af_02 / fo_ui_na_fu_af_033: look of the native full-screen ads between screens. */
    enum class UiModeAdFullScreen(override val remoteValue: String) : RemoteEnumString {
        NA_PREPARING("na_preparing"),
        NA_INTER("na_inter"),
        NA_RESUME("na_resume"),
    }

    /** fo_ui_na_fu_af_01: look of the native full-screen ad after the splash. */
    enum class UiModeAdFullAfterSplashValue(override val remoteValue: String) : RemoteEnumString {
        NA_INTER("na_inter"),
        NATIVE_RESUME("native_resume"),
    }

    /** fo_flow_more_action: whether a shortcut launch passes through the splash ad. */
    enum class FlowMoreAction(override val remoteValue: String) : RemoteEnumString {
        SHOW_SPLASH("show_splash"),
        NO_SPLASH("no_splash"),
    }

    /** fo_show_ad_splash_flow_uninstall */
    enum class ShowAdSplashFlowUninstall(override val remoteValue: String) : RemoteEnumString {
        SHOW("show"),
        NO_SHOW("no_show"),
    }

    /** A collapsible native for COLLAP_NATIVE, a plain native otherwise. */
    fun mapToNativeType(uiNativeSize: UiNativeSize): NativeCollapsibleType {
        return when (uiNativeSize) {
            UiNativeSize.MEDIUM, UiNativeSize.SMALL -> NativeCollapsibleType.NATIVE
            UiNativeSize.COLLAP_NATIVE -> NativeCollapsibleType.COLLAPSIBLE
        }
    }
}
