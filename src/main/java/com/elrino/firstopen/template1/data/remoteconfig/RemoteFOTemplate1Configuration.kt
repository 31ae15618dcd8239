/*
 * Keeps first-open ad and onboarding settings from Firebase Remote Config in a local preference
 * store and exposes them as typed, range-checked properties. sync is the write path: it passes the
 * FirebaseRemoteConfig and each private key object to the inherited saveToLocal, one call per key.
 * The properties are the read path. Boolean, Long and String keys go through the inherited get,
 * while getEnum and uiMode read prefs directly and map the stored strings onto RemoteValue enum
 * entries. The private key objects at the end pair each remote key name with its default, and
 * getPrefsLog renders the whole store as text.
 */
package com.elrino.firstopen.template1.data.remoteconfig

import com.elrino.firstopen.core.data.remoteconfig.BaseRemoteConfiguration
import com.elrino.firstopen.core.data.remoteconfig.RemoteKeys
import com.elrino.firstopen.core.data.remoteconfig.params.RemoteEnumString
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * As a Kotlin object there is a single instance, so every caller reads the same prefs. The values
 * reflect whatever the last sync stored, and a key left out of sync is never refreshed by it.
 */
object RemoteFOTemplate1Configuration : BaseRemoteConfiguration() {
    override val prefsName: String = "remote_first_open"

    /**
     * Copies one key per call. Each key object added at the bottom needs its own saveToLocal line
     * here, or its property keeps reading whatever was stored before.
     */
    override fun sync(remoteConfig: FirebaseRemoteConfig) {
        saveToLocal(remoteConfig, InterSplash)
        saveToLocal(remoteConfig, BannerSplash)
        saveToLocal(remoteConfig, NativeLanguage1)
        saveToLocal(remoteConfig, NativeLanguage2)
        saveToLocal(remoteConfig, NativeOnboarding1)
        saveToLocal(remoteConfig, NativeOnboarding2)
        saveToLocal(remoteConfig, NativeOnboarding3)
        saveToLocal(remoteConfig, NativeFullScr1)
        saveToLocal(remoteConfig, NativeFullScr2)
        saveToLocal(remoteConfig, HFInterSplash)
        saveToLocal(remoteConfig, HFBannerSplash)
        saveToLocal(remoteConfig, HFNativeLanguage1)
        saveToLocal(remoteConfig, HFNativeLanguage2)
        saveToLocal(remoteConfig, HFNativeOnboarding1)
        saveToLocal(remoteConfig, HFNativeOnboarding2)
        saveToLocal(remoteConfig, HFNativeOnboarding3)
        saveToLocal(remoteConfig, HFNativeFullScr1)
        saveToLocal(remoteConfig, HFNativeFullScr2)
        saveToLocal(remoteConfig, EnableLogicReloadNativeWithBottomSheet)
        saveToLocal(remoteConfig, TimeAutoNextAdFullScreen)
        saveToLocal(remoteConfig, EnableAutoNextAdFullScreen)
        saveToLocal(remoteConfig, EnableLFO)
        saveToLocal(remoteConfig, EnableLFO2)
        saveToLocal(remoteConfig, EnableLfoFullScreen)
        saveToLocal(remoteConfig, EnableOnboarding)
        saveToLocal(remoteConfig, LogicInterSplashIncrementImpression)
        saveToLocal(remoteConfig, LogicAdSplash)
        saveToLocal(remoteConfig, LogicAdAfterAdClose)
        saveToLocal(remoteConfig, LogicShowAppResumeAd)
        saveToLocal(remoteConfig, EnableAppResumeAd)
        saveToLocal(remoteConfig, TimeCountDownNativeInterstitialSplash)
        saveToLocal(remoteConfig, TimeoutAdFullscreen2ID)
        saveToLocal(remoteConfig, TimeoutAdFullscreenNormal)
        saveToLocal(remoteConfig, LogicShowXNfs)
        saveToLocal(remoteConfig, TimeShowNfs)
        saveToLocal(remoteConfig, TimeBackNfs)
        saveToLocal(remoteConfig, TimeCountDownCloseNativeFullScreen)
        saveToLocal(remoteConfig, TimeNextPreparing)
        saveToLocal(remoteConfig, TimeCountDownNativeSplashDup)
        saveToLocal(remoteConfig, EnableLogicNativeFullDup)
        saveToLocal(remoteConfig, LogicNativeFullDupId2)
        saveToLocal(remoteConfig, EnableResume2ID)
        saveToLocal(remoteConfig, NativeResumeUi)
        saveToLocal(remoteConfig, TimeNextNativeResume)
        saveToLocal(remoteConfig, TimeCountDownCloseNativeResumeFullScreen)
        saveToLocal(remoteConfig, EnableSpamId)
        saveToLocal(remoteConfig, UiNativeLFOMeta)
        saveToLocal(remoteConfig, UiNativeOnboardingMeta)
        saveToLocal(remoteConfig, UIMode)
        saveToLocal(remoteConfig, UiImageOb1)
        saveToLocal(remoteConfig, UiImageOb2)
        saveToLocal(remoteConfig, UiImageOb3)
        saveToLocal(remoteConfig, NativeFullscrResistMeta)
        saveToLocal(remoteConfig, UiNativeFullOb1)
        saveToLocal(remoteConfig, UiNativeFullOb2)
        saveToLocal(remoteConfig, UiNativeLfo1)
        saveToLocal(remoteConfig, UiNativeLfo2)
        saveToLocal(remoteConfig, UiNativeOb1)
        saveToLocal(remoteConfig, UiNativeOb2)
        saveToLocal(remoteConfig, UiNativeOb3)
        saveToLocal(remoteConfig, TimeShowExpandNative)
        saveToLocal(remoteConfig, EnableAdFullAfterLFO)
        saveToLocal(remoteConfig, EnableAdFullAfterLFO2F)
        saveToLocal(remoteConfig, UiModeAdFullAfterLFO)
        saveToLocal(remoteConfig, EnableAdFullAfterOb)
        saveToLocal(remoteConfig, EnableAdFullAfterOb2F)
        saveToLocal(remoteConfig, UiModeAdFullAfterOb)
        saveToLocal(remoteConfig, UiModeAdFullAfterSplash)
        saveToLocal(remoteConfig, TimeSkipNativeFullOb1)
        saveToLocal(remoteConfig, TimeSkipNativeFullOb2)
        saveToLocal(remoteConfig, CountdownNativeFullObd1)
        saveToLocal(remoteConfig, CountdownNativeFullObd2)
        saveToLocal(remoteConfig, TimeCountDownNativeFullAfterLFO)
        saveToLocal(remoteConfig, TimePassNativeFullAfterLFO)
        saveToLocal(remoteConfig, TimeCountDownNativeFullAfterOb)
        saveToLocal(remoteConfig, TimePassNativeFullAfterOb)
        saveToLocal(remoteConfig, FlowUninstall)
        saveToLocal(remoteConfig, FlowMoreAction)
        saveToLocal(remoteConfig, NativeReasonUninstall)
        saveToLocal(remoteConfig, NativeReasonUninstall2ID)
        saveToLocal(remoteConfig, ShowAdSplashFlowUninstall)
        saveToLocal(remoteConfig, StarVoteOnStore)
        saveToLocal(remoteConfig, EnablePreloadFLOInUninstall)
    }

    /**
     * Boolean properties like this one return the inherited get for their key with no further
     * processing. The HF variants below read separate keys that have the same default of true.
     */
    val interSplash: Boolean
        get() = get(InterSplash)

    val bannerSplash: Boolean
        get() = get(BannerSplash)

    val nativeLanguage1: Boolean
        get() = get(NativeLanguage1)

    val nativeLanguage2: Boolean
        get() = get(NativeLanguage2)

    val nativeOnboarding1: Boolean
        get() = get(NativeOnboarding1)

    val nativeOnboarding2: Boolean
        get() = get(NativeOnboarding2)

    val nativeOnboarding3: Boolean
        get() = get(NativeOnboarding3)

    val nativeFullScr1: Boolean
        get() = get(NativeFullScr1)

    val nativeFullScr2: Boolean
        get() = get(NativeFullScr2)

    val hfInterSplash: Boolean
        get() = get(HFInterSplash)

    val hfBannerSplash: Boolean
        get() = get(HFBannerSplash)

    val hfNativeLanguage1: Boolean
        get() = get(HFNativeLanguage1)

    val hfNativeLanguage2: Boolean
        get() = get(HFNativeLanguage2)

    val hfNativeOnboarding1: Boolean
        get() = get(HFNativeOnboarding1)

    val hfNativeOnboarding2: Boolean
        get() = get(HFNativeOnboarding2)

    val hfNativeOnboarding3: Boolean
        get() = get(HFNativeOnboarding3)

    val hfNativeFullScr1: Boolean
        get() = get(HFNativeFullScr1)

    val hfNativeFullScr2: Boolean
        get() = get(HFNativeFullScr2)

    /**
     * Returned as stored, with no clamp or scaling, unlike most other time values. Its key default
     * is 3000.
     */
    val timeAutoNextAdFullScreen: Long
        get() = get(TimeAutoNextAdFullScreen)

    val enableAutoNextAdFullScreen: Boolean
        get() = get(EnableAutoNextAdFullScreen)

    /**
     * Constant and not backed by any remote key or written by sync, so no remote value can change
     * it.
     */
    val enableLogicReloadNativeByTime: Boolean
        get() = false

    /**
     * Likewise constant: 15000 regardless of what the store holds.
     */
    val logicReloadNativeByTimeWithValueInMillis: Long
        get() = 15000L

    /**
     * Reads the key object EnableLogicReloadNativeWithBottomSheet, whose remote key name differs
     * from this property name.
     */
    val enableLogicReloadNativeWithBottomSheet: Boolean
        get() = get(EnableLogicReloadNativeWithBottomSheet)

    /**
     * Reads the EnableLFO key; enableLanguageScreen2 below reads EnableLFO2, and both default to
     * true.
     */
    val enableLanguageScreen: Boolean
        get() = get(EnableLFO)

    val enableLanguageScreen2: Boolean
        get() = get(EnableLFO2)

    val enableLfoFullScreen: Boolean
        get() = get(EnableLfoFullScreen)

    val enableOnboardingScreen: Boolean
        get() = get(EnableOnboarding)

    val enableLogicInterSplashIncrementImpression: Boolean
        get() = get(LogicInterSplashIncrementImpression)

    /**
     * Read through getEnum, so a blank or unrecognised stored string yields ONLY_INTER, the key's
     * default.
     */
    val logicAdSplash: RemoteValue.LogicAdSplash
        get() = getEnum(LogicAdSplash)

    val logicAdAfterAdClose: Boolean
        get() = get(LogicAdAfterAdClose)

    /**
     * Clamped to 0..60 before scaling by 1000, so the result is at most 60000 and the
     * multiplication cannot overflow. For example, stored 90 gives 60000, stored -5 gives 0, and
     * the default 10 gives 10000.
     */
    val timeCountDownNativeInterstitialSplash: Long
        get() = get(TimeCountDownNativeInterstitialSplash).coerceIn(0, 60) * 1000

    /**
     * Reads the LogicShowAppResumeAd key; an unusable stored value gives APP_OPEN_AD.
     */
    val appResumeAdType: RemoteValue.AppResumeAdType
        get() = getEnum(LogicShowAppResumeAd)

    val enableAppResumeAd: Boolean
        get() = get(EnableAppResumeAd)

    /**
     * The lower bound here is 2, not 0. Stored 0 or 1 gives 2000, stored 500 gives 120000, and the
     * default 60 gives 60000; timeoutAdFullscreenNormal below uses the same range.
     */
    val timeoutAdFullscreen2ID: Long
        get() = get(TimeoutAdFullscreen2ID).coerceIn(2L..120L) * 1000

    val timeoutAdFullscreenNormal: Long
        get() = get(TimeoutAdFullscreenNormal).coerceIn(2L..120L) * 1000

    val enableLogicShowXNfs: Boolean
        get() = get(LogicShowXNfs)

    /**
     * Only a floor of 3 is applied and there is no scaling, so the result stays in the stored
     * unit. Stored 1 gives 3, the default 5 stays 5, and large values pass through unchanged;
     * timeShowNfs works the same way with default 15.
     */
    val timeBackNfs: Long
        get() = get(TimeBackNfs).coerceAtLeast(3L)

    val timeShowNfs: Long
        get() = get(TimeShowNfs).coerceAtLeast(3L)

    /**
     * Uses the same 0..60 clamp and ×1000 scale as the splash countdown, so the default 10 gives
     * 10000.
     */
    val timeCountDownCloseNativeFullScreen: Long
        get() = get(TimeCountDownCloseNativeFullScreen).coerceIn(0, 60) * 1000

    /**
     * The default 3 gives 3000, and the 0..60 clamp caps the result at 60000.
     */
    val timeNextPreparing: Long
        get() = get(TimeNextPreparing).coerceIn(0, 60) * 1000

    /**
     * The default 5 gives 5000; timeNextNativeResume below turns its default 3 into 3000.
     */
    val timeCountDownCloseNativeResumeFullScreen: Long
        get() = get(TimeCountDownCloseNativeResumeFullScreen).coerceIn(0, 60) * 1000

    val timeNextNativeResume: Long
        get() = get(TimeNextNativeResume).coerceIn(0, 60) * 1000

    /**
     * The default 5 gives 5000 after the shared clamp and scale.
     */
    val timeCountDownNativeSplashDup: Long
        get() = get(TimeCountDownNativeSplashDup).coerceIn(0, 60) * 1000

    val enableLogicNativeFullDup: Boolean
        get() = get(EnableLogicNativeFullDup)

    /**
     * An unusable stored value gives NEW, the key's default.
     */
    val logicNativeFullDupId2: RemoteValue.NativeSplashAltIdType
        get() = getEnum(LogicNativeFullDupId2)

    val enableResume2ID: Boolean
        get() = get(EnableResume2ID)

    val nativeResumeUi: RemoteValue.UiNativeFull
        get() = getEnum(NativeResumeUi)

    val enableSpamId: Boolean
        get() = get(EnableSpamId)

    val uiNativeLFOMeta: RemoteValue.LayoutNativeMeta
        get() = getEnum(UiNativeLFOMeta)

    val uiNativeOnboardingMeta: RemoteValue.LayoutNativeMeta
        get() = getEnum(UiNativeOnboardingMeta)

    // Null when the key was never stored locally or reading it fails
    val uiMode: RemoteValue.FOUIMode?
        get() = runCatching {
            if (prefs.contains(UIMode.remoteKey)) {
                // Blank stored text is replaced by the default's remote string, which then matches
                // LIGHT_MODE.
                val value = prefs.getString(UIMode.remoteKey, UIMode.defaultValue.remoteValue)
                    ?.takeIf { it.isNotBlank() } ?: UIMode.defaultValue.remoteValue
                // Unlike getEnum, this maps by hand so that the absent case can return null. A
                // present value matching no entry still resolves to LIGHT_MODE rather than null.
                RemoteValue.FOUIMode.values().firstOrNull { it.remoteValue == value } ?: UIMode.defaultValue
            } else {
                null
            }
        }.getOrNull()

    /**
     * Backed by a StringKey whose default is empty. The stored string is returned without trimming
     * or checks, and the two properties below do the same.
     */
    val uiImageOb1: String
        get() = get(UiImageOb1)

    val uiImageOb2: String
        get() = get(UiImageOb2)

    val uiImageOb3: String
        get() = get(UiImageOb3)

    /**
     * Shares the LayoutNativeMeta type with the LFO and onboarding meta properties; each falls
     * back to FULL_LAYOUT_ADMOB.
     */
    val nativeFullScreenResistMeta: RemoteValue.LayoutNativeMeta
        get() = getEnum(NativeFullscrResistMeta)

    val uiNativeFullOb1: RemoteValue.UiNativeFullOb
        get() = getEnum(UiNativeFullOb1)

    val uiNativeFullOb2: RemoteValue.UiNativeFullOb
        get() = getEnum(UiNativeFullOb2)

    /**
     * All five UiNativeSize properties read their own keys and fall back to MEDIUM through
     * getEnum.
     */
    val uiNativeLfo1: RemoteValue.UiNativeSize
        get() = getEnum(UiNativeLfo1)

    val uiNativeLfo2: RemoteValue.UiNativeSize
        get() = getEnum(UiNativeLfo2)

    val uiNativeOb1: RemoteValue.UiNativeSize
        get() = getEnum(UiNativeOb1)

    val uiNativeOb2: RemoteValue.UiNativeSize
        get() = getEnum(UiNativeOb2)

    val uiNativeOb3: RemoteValue.UiNativeSize
        get() = getEnum(UiNativeOb3)

    /**
     * Clamped to 0..60 and converted to Int, but not scaled by 1000, unlike the Long timers. The
     * default 0 stays 0, and stored 75 gives 60.
     */
    val timeShowExpandNative: Int
        get() = get(TimeShowExpandNative).coerceIn(0, 60).toInt()

    val enableAdFullAfterLFO: Boolean
        get() = get(EnableAdFullAfterLFO)

    val enableAdFullAfterLFO2F: Boolean
        get() = get(EnableAdFullAfterLFO2F)

    /**
     * Both the after-LFO and after-onboarding modes fall back to NA_PREPARING.
     */
    val uiModeAdFullAfterLFO: RemoteValue.UiModeAdFullScreen
        get() = getEnum(UiModeAdFullAfterLFO)

    val enableAdFullAfterOb: Boolean
        get() = get(EnableAdFullAfterOb)

    val enableAdFullAfterOb2F: Boolean
        get() = get(EnableAdFullAfterOb2F)

    val uiModeAdFullAfterOb: RemoteValue.UiModeAdFullScreen
        get() = getEnum(UiModeAdFullAfterOb)

    /**
     * Uses its own enum type, UiModeAdFullAfterSplashValue, whose fallback is NA_INTER.
     */
    val uiModeAdFullAfterSplash: RemoteValue.UiModeAdFullAfterSplashValue
        get() = getEnum(UiModeAdFullAfterSplash)

    /**
     * These eight timers share the 0..60 clamp and ×1000 scale. The skip defaults of 5 give 5000,
     * the onboarding countdown defaults of 30 give 30000, and the time-pass defaults of 15 give
     * 15000.
     */
    val timeSkipAdNativeFullOb1: Long
        get() = get(TimeSkipNativeFullOb1).coerceIn(0, 60) * 1000

    val timeSkipAdNativeFullOb2: Long
        get() = get(TimeSkipNativeFullOb2).coerceIn(0, 60) * 1000

    val countdownNativeFullObd1: Long
        get() = get(CountdownNativeFullObd1).coerceIn(0, 60) * 1000

    val countdownNativeFullObd2: Long
        get() = get(CountdownNativeFullObd2).coerceIn(0, 60) * 1000

    val timeCountDownNativeFullAfterLFO: Long
        get() = get(TimeCountDownNativeFullAfterLFO).coerceIn(0, 60) * 1000

    val timePassNativeFullAfterLFO: Long
        get() = get(TimePassNativeFullAfterLFO).coerceIn(0, 60) * 1000

    val timeCountDownNativeFullAfterOb: Long
        get() = get(TimeCountDownNativeFullAfterOb).coerceIn(0, 60) * 1000

    val timePassNativeFullAfterOb: Long
        get() = get(TimePassNativeFullAfterOb).coerceIn(0, 60) * 1000

    val flowUninstall: Boolean
        get() = get(FlowUninstall)

    /**
     * An unusable stored value gives SHOW_SPLASH.
     */
    val flowMoreAction: RemoteValue.FlowMoreAction
        get() = getEnum(FlowMoreAction)

    val nativeReasonUninstall: Boolean
        get() = get(NativeReasonUninstall)

    val nativeReasonUninstall2ID: Boolean
        get() = get(NativeReasonUninstall2ID)

    /**
     * An unusable stored value gives NO_SHOW.
     */
    val showAdSplashFlowUninstall: RemoteValue.ShowAdSplashFlowUninstall
        get() = getEnum(ShowAdSplashFlowUninstall)

    /**
     * Returned unclamped; the key default is 5.
     */
    val starVoteOnStore: Long
        get() = get(StarVoteOnStore)

    val enablePreloadFLOInUninstall: Boolean
        get() = get(EnablePreloadFLOInUninstall)

    // Reads the stored remote value and maps it to the enum entry; falls back to the key's default
    private inline fun <reified T> getEnum(key: RemoteKeys.StringEnumKey<T>): T where T : Enum<T>, T : RemoteEnumString {
        return runCatching {
            val value = prefs.getString(key.remoteKey, key.defaultValue.remoteValue)
                ?.takeIf { it.isNotBlank() } ?: key.defaultValue.remoteValue
            enumValues<T>().firstOrNull { it.remoteValue == value } ?: key.defaultValue
        }.getOrNull() ?: key.defaultValue
    }

    /**
     * Every entry in prefs is listed, whatever its type, sorted by key so the order is the same on
     * each call. Each entry becomes "key: value" on its own line between two banner lines, and an
     * empty store yields only the banners.
     */
    fun getPrefsLog(): String {
        return buildString {
            append("========== Remote FO Prefs ==========\n")
            val all = prefs.all
            all.toSortedMap().forEach { (key, value) ->
                append("$key: $value")
                appendLine()
            }
            append("================================================\n")
        }
    }

    /**
     * Each private key object pairs a remote key name with a default value. Its base type
     * (BooleanKey, LongKey, StringKey or StringEnumKey) fixes the property type that reads it.
     * Being private, these objects are reached only through sync and the properties above.
     */
    private object InterSplash : RemoteKeys.BooleanKey("fo_inter_splash", true)
    private object BannerSplash : RemoteKeys.BooleanKey("fo_banner_splash", true)
    private object NativeLanguage1 : RemoteKeys.BooleanKey("fo_native_language_1", true)
    private object NativeLanguage2 : RemoteKeys.BooleanKey("fo_native_language_2", true)
    private object NativeOnboarding1 : RemoteKeys.BooleanKey("fo_native_onboarding1", true)
    private object NativeOnboarding2 : RemoteKeys.BooleanKey("fo_native_onboarding2", true)
    private object NativeOnboarding3 : RemoteKeys.BooleanKey("fo_native_onboarding3", true)
    private object NativeFullScr1 : RemoteKeys.BooleanKey("fo_native_full_scr1", true)
    private object NativeFullScr2 : RemoteKeys.BooleanKey("fo_native_full_scr2", true)
    private object HFInterSplash : RemoteKeys.BooleanKey("fo_hf_inter_splash", true)
    private object HFBannerSplash : RemoteKeys.BooleanKey("fo_hf_banner_splash", true)
    private object HFNativeLanguage1 : RemoteKeys.BooleanKey("fo_hf_native_language_1", true)
    private object HFNativeLanguage2 : RemoteKeys.BooleanKey("fo_hf_native_language_2", true)
    private object HFNativeOnboarding1 : RemoteKeys.BooleanKey("fo_hf_native_onboarding1", true)
    private object HFNativeOnboarding2 : RemoteKeys.BooleanKey("fo_hf_native_onboarding2", true)
    private object HFNativeOnboarding3 : RemoteKeys.BooleanKey("fo_hf_native_onboarding3", true)
    private object HFNativeFullScr1 : RemoteKeys.BooleanKey("fo_hf_native_full_scr1", true)
    private object HFNativeFullScr2 : RemoteKeys.BooleanKey("fo_hf_native_full_scr2", true)
    private object EnableLogicReloadNativeWithBottomSheet : RemoteKeys.BooleanKey("fo_refill_by_ad", true)
    /**
     * Its default of 3000 reaches callers unchanged, because timeAutoNextAdFullScreen applies no
     * clamp.
     */
    private object TimeAutoNextAdFullScreen : RemoteKeys.LongKey("fo_time_auto_next_full_scr", 3000)
    private object EnableAutoNextAdFullScreen : RemoteKeys.BooleanKey("fo_enable_auto_next_full_scr", true)
    private object EnableLFO : RemoteKeys.BooleanKey("fo_enable_lfo", true)
    private object EnableLFO2 : RemoteKeys.BooleanKey("fo_enable_lfo_2", true)
    private object EnableLfoFullScreen : RemoteKeys.BooleanKey("fo_lfo_fullscreen", true)
    private object EnableOnboarding : RemoteKeys.BooleanKey("fo_enable_onboarding", true)
    private object LogicInterSplashIncrementImpression : RemoteKeys.BooleanKey("fo_logic_inter_splash_inc_impression", false)
    private object LogicAdSplash :
        RemoteKeys.StringEnumKey<RemoteValue.LogicAdSplash>("fo_logic_ad_launcher", RemoteValue.LogicAdSplash.ONLY_INTER)

    private object LogicAdAfterAdClose : RemoteKeys.BooleanKey("fo_logic_ad_after_ad_close", false)
    private object LogicShowAppResumeAd :
        RemoteKeys.StringEnumKey<RemoteValue.AppResumeAdType>("resume_type", RemoteValue.AppResumeAdType.APP_OPEN_AD)

    private object EnableAppResumeAd : RemoteKeys.BooleanKey("enable_resume", true)
    /**
     * The default 10 sits inside the 0..60 clamp applied when it is read.
     */
    private object TimeCountDownNativeInterstitialSplash : RemoteKeys.LongKey("fo_countdown_na_launcher", 10)

    /**
     * Both defaults of 60 sit inside the 2..120 clamp applied by their properties.
     */
    private object TimeoutAdFullscreen2ID : RemoteKeys.LongKey("fo_timeout_ad_splash_2id", 60)
    private object TimeoutAdFullscreenNormal : RemoteKeys.LongKey("fo_timeout_ad_splash_normal", 60)
    private object EnableSpamId : RemoteKeys.BooleanKey("fo_allow_log_tester", false)
    private object LogicShowXNfs : RemoteKeys.BooleanKey("fo_ob_logic_x_nfs", true)
    /**
     * The defaults 15 and 5 already exceed the floor of 3 applied when they are read.
     */
    private object TimeShowNfs : RemoteKeys.LongKey("fo_ob_time_after_nfs", 15L)
    private object TimeBackNfs : RemoteKeys.LongKey("fo_ob_time_back_nfs", 5L)
    private object TimeCountDownCloseNativeFullScreen : RemoteKeys.LongKey("fo_time_close_native_full", 10)
    private object TimeNextPreparing : RemoteKeys.LongKey("fo_time_next_preparing", 3)
    private object TimeCountDownNativeSplashDup : RemoteKeys.LongKey("fo_countdown_na_launcher_alt", 5)
    private object EnableLogicNativeFullDup : RemoteKeys.BooleanKey("logic_na_fu_alt", true)
    private object LogicNativeFullDupId2 :
        RemoteKeys.StringEnumKey<RemoteValue.NativeSplashAltIdType>("logic_na_ful_alt_ID", RemoteValue.NativeSplashAltIdType.NEW)

    private object EnableResume2ID : RemoteKeys.BooleanKey("resume_2ID", false)
    private object NativeResumeUi :
        RemoteKeys.StringEnumKey<RemoteValue.UiNativeFull>("fo_native_resume_ui", RemoteValue.UiNativeFull.RESUME)

    private object TimeNextNativeResume : RemoteKeys.LongKey("na_fu_resume_time_pass", 3)
    private object TimeCountDownCloseNativeResumeFullScreen : RemoteKeys.LongKey("na_fu_resume_during", 5)
    private object UiNativeLFOMeta :
        RemoteKeys.StringEnumKey<RemoteValue.LayoutNativeMeta>("fo_ui_native_lfo_resist_meta", RemoteValue.LayoutNativeMeta.FULL_LAYOUT_ADMOB)

    private object UiNativeOnboardingMeta :
        RemoteKeys.StringEnumKey<RemoteValue.LayoutNativeMeta>("fo_ui_native_ob_resist_meta", RemoteValue.LayoutNativeMeta.FULL_LAYOUT_ADMOB)

    /**
     * Read through uiMode, not getEnum, so this default applies only when a value is stored but
     * blank or unrecognised.
     */
    private object UIMode :
        RemoteKeys.StringEnumKey<RemoteValue.FOUIMode>("fo_ui_mode", RemoteValue.FOUIMode.LIGHT_MODE)

    /**
     * The empty defaults mean these properties may return an empty string, and callers must handle
     * it.
     */
    private object UiImageOb1 : RemoteKeys.StringKey("fo_ui_image_ob1", "")
    private object UiImageOb2 : RemoteKeys.StringKey("fo_ui_image_ob2", "")
    private object UiImageOb3 : RemoteKeys.StringKey("fo_ui_image_ob3", "")
    private object NativeFullscrResistMeta :
        RemoteKeys.StringEnumKey<RemoteValue.LayoutNativeMeta>("native_fullscr_resist_meta", RemoteValue.LayoutNativeMeta.FULL_LAYOUT_ADMOB)

    private object UiNativeFullOb1 :
        RemoteKeys.StringEnumKey<RemoteValue.UiNativeFullOb>("fo_ui_native_full_ob1", RemoteValue.UiNativeFullOb.NATIVE_INTER)

    private object UiNativeFullOb2 :
        RemoteKeys.StringEnumKey<RemoteValue.UiNativeFullOb>("fo_ui_native_full_ob2", RemoteValue.UiNativeFullOb.NATIVE_INTER)

    private object UiNativeLfo1 :
        RemoteKeys.StringEnumKey<RemoteValue.UiNativeSize>("fo_ui_native_lfo1", RemoteValue.UiNativeSize.MEDIUM)

    private object UiNativeLfo2 :
        RemoteKeys.StringEnumKey<RemoteValue.UiNativeSize>("fo_ui_native_lfo2", RemoteValue.UiNativeSize.MEDIUM)

    private object UiNativeOb1 :
        RemoteKeys.StringEnumKey<RemoteValue.UiNativeSize>("fo_ui_native_ob1", RemoteValue.UiNativeSize.MEDIUM)

    private object UiNativeOb2 :
        RemoteKeys.StringEnumKey<RemoteValue.UiNativeSize>("fo_ui_native_ob2", RemoteValue.UiNativeSize.MEDIUM)

    private object UiNativeOb3 :
        RemoteKeys.StringEnumKey<RemoteValue.UiNativeSize>("fo_ui_native_ob3", RemoteValue.UiNativeSize.MEDIUM)

    /**
     * The default 0 lies at the bottom of the 0..60 range used by timeShowExpandNative.
     */
    private object TimeShowExpandNative : RemoteKeys.LongKey("fo_time_show_expand_native", 0)
    private object EnableAdFullAfterLFO : RemoteKeys.BooleanKey("fo_na_fu_af_02", true)
    private object EnableAdFullAfterLFO2F : RemoteKeys.BooleanKey("fo_na_fu_af_02_2ID", true)
    private object UiModeAdFullAfterLFO :
        RemoteKeys.StringEnumKey<RemoteValue.UiModeAdFullScreen>("fo_ui_na_fu_af_02", RemoteValue.UiModeAdFullScreen.NA_PREPARING)

    /**
     * The defaults 5 and 15 become 5000 and 15000 after the 0..60 clamp and ×1000 scale.
     */
    private object TimeCountDownNativeFullAfterLFO : RemoteKeys.LongKey("fo_ui_na_fu_af_02_during", 5)
    private object TimePassNativeFullAfterLFO : RemoteKeys.LongKey("fo_ui_na_fu_af_02_time_pass", 15)
    private object EnableAdFullAfterOb : RemoteKeys.BooleanKey("fo_na_fu_af_033", false)
    private object EnableAdFullAfterOb2F : RemoteKeys.BooleanKey("fo_na_fu_af_033_2ID", true)
    private object UiModeAdFullAfterOb :
        RemoteKeys.StringEnumKey<RemoteValue.UiModeAdFullScreen>("fo_ui_na_fu_af_033", RemoteValue.UiModeAdFullScreen.NA_PREPARING)

    private object TimeCountDownNativeFullAfterOb : RemoteKeys.LongKey("fo_ui_na_fu_af_033_during", 5)
    private object TimePassNativeFullAfterOb : RemoteKeys.LongKey("fo_ui_na_fu_af_033_time_pass", 15)
    private object UiModeAdFullAfterSplash :
        RemoteKeys.StringEnumKey<RemoteValue.UiModeAdFullAfterSplashValue>("fo_ui_na_fu_af_01", RemoteValue.UiModeAdFullAfterSplashValue.NA_INTER)

    private object TimeSkipNativeFullOb1 : RemoteKeys.LongKey("na_fu_in_onboarding1_during", 5)
    private object TimeSkipNativeFullOb2 : RemoteKeys.LongKey("na_fu_in_onboarding2_during", 5)
    /**
     * The default 30 lies within the 0..60 clamp and gives 30000 when read.
     */
    private object CountdownNativeFullObd1 : RemoteKeys.LongKey("native_full_obd1_coundown", 30)
    private object CountdownNativeFullObd2 : RemoteKeys.LongKey("native_full_obd2_coundown", 30)
    private object FlowUninstall : RemoteKeys.BooleanKey("fo_flow_uninstall", false)

    private object FlowMoreAction :
        RemoteKeys.StringEnumKey<RemoteValue.FlowMoreAction>("fo_flow_more_action", RemoteValue.FlowMoreAction.SHOW_SPLASH)

    private object NativeReasonUninstall : RemoteKeys.BooleanKey("fo_native_reason_uninstall", true)
    private object NativeReasonUninstall2ID : RemoteKeys.BooleanKey("fo_native_reason_uninstall_2ID", true)
    private object ShowAdSplashFlowUninstall :
        RemoteKeys.StringEnumKey<RemoteValue.ShowAdSplashFlowUninstall>(
            "fo_show_ad_splash_flow_uninstall",
            RemoteValue.ShowAdSplashFlowUninstall.NO_SHOW
        )

    /**
     * Read unclamped by starVoteOnStore, so any stored Long reaches callers as is.
     */
    private object StarVoteOnStore : RemoteKeys.LongKey("star_vote_on_store", 5)
    private object EnablePreloadFLOInUninstall : RemoteKeys.BooleanKey("fo_preload_flow_in_uninstall", false)
}
