/*
 * Starts the app process and keeps its process-wide settings. super.onCreate injects the worker
 * factory and DataStore manager; then the instance is published in the companion, a fresh
 * StorageCommon is made, the first-open SDK is registered with a listener that writes through the
 * DataStore manager, and ads are initialized. WorkManager builds its configuration from the same
 * injected worker factory. The companion's flags, counters, limits, strings and style lists start
 * from compiled-in defaults on every process start, and fetchRemoteConfig overwrites each one
 * through small parsing helpers. initUserSession records the last-open time in SharedPreferences.
 */
package com.melvotix.ai.photoeditor.collagemaker.core

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import com.elrino.firstopen.FirstOpenConfig
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.template1.moreaction.model.MoreActionConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.ads.AdsInitializer
import com.melvotix.ai.photoeditor.collagemaker.ads.FirstOpenNextAction
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageToImageStyleCategory
import com.melvotix.ai.photoeditor.collagemaker.core.utils.RemoteConfigUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application. Besides the Hilt graph and the WorkManager factory, its companion holds the
 * process-wide state and the remote-config values that the screens read. Every value has an
 * offline default; [fetchRemoteConfig] overwrites only those that the fetched config carries.
 */
@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

    /**
     * Filled by Hilt inside super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException, which is why workManagerConfiguration depends on
     * onCreate having run.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Handed to FirstOpenNextAction in initFirstOpen, so initFirstOpen must run after
     * super.onCreate has injected it.
     */
    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Posted true when the splash ad step is over (a pro user has none).
     */
    val isAdCloseSplash = MutableLiveData<Boolean>()

    /**
     * Builds a new Configuration on every read rather than caching one; each copy carries the same
     * injected workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Must stay first: Hilt performs field injection here, and the steps below use
        // workerFactory and dataStoreManager.
        super.onCreate()
        // Published before the SDK and ad setup below so that any code they trigger can already
        // read the companion's application.
        application = this
        // A new, empty holder on each process start; an interstitial stored here does not survive
        // the process.
        storageCommon = StorageCommon()
        // Needs dataStoreManager, so it must follow super.onCreate.
        initFirstOpen()
        AdsInitializer.initAds(this)
    }

    /**
     * Registers the first-open flow (splash, language, onboarding), the launcher shortcuts (each
     * feature's flag is set by [FirstOpenNextAction] and handled by home) and the app's hand-off.
     */
    private fun initFirstOpen() {
        // All three features open HomeActivity; only the feature key, label and icon set them
        // apart, so the key is what home has to tell them by.
        val shortcuts = MoreActionConfig.Builder()
            .addFeature(FirstOpenNextAction.SHORTCUT_EDIT, getString(R.string.edit), R.drawable.ic_shortcut_edit, HomeActivity::class.java)
            .addFeature(FirstOpenNextAction.SHORTCUT_COLLAGE, getString(R.string.collage), R.drawable.ic_shortcut_collage, HomeActivity::class.java)
            .addFeature(FirstOpenNextAction.SHORTCUT_REMOVE_BG, getString(R.string.ai_remove_bg), R.drawable.ic_shortcut_removebg, HomeActivity::class.java)
            .setUninstall(iconRes = R.drawable.ic_shortcut_del)
            .setAutoHandleMoreAction(false)
            .build()
        // The listener is built here once and receives the injected dataStoreManager.
        FirstOpenSDK.init(
            application = this,
            config = FirstOpenConfig(moreActionConfig = shortcuts, feedbackEmail = "support@feedback.example"),
            nextActionListener = FirstOpenNextAction(dataStoreManager)
        )
    }

    /**
     * Called by the splash on every launch: stamps the time the user opened the app, which the
     * 24-hour inactivity reminder compares against.
     */
    fun initUserSession() {
        // apply() writes in the background and each call replaces the previous stamp. The stored
        // value is wall-clock milliseconds, so changing the device clock shifts the measured gap.
        getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)
            .edit()
            .putLong(KEY_LAST_OPENED, System.currentTimeMillis())
            .apply()
    }

    /**
     * Plain static state: nothing here is persisted, so every field returns to the default shown
     * below when the process restarts, until fetchRemoteConfig runs again.
     */
    companion object {
        private const val TAG = "MyApplication"
        /**
         * Renaming the file or the key leaves previously stored stamps under the old name, where
         * nothing here reads them.
         */
        private const val APP_PREFS = "app_prefs"
        private const val KEY_LAST_OPENED = "last_opened"

        // region Remote-config keys
        const val KEY_CAN_SHOW_HOME_BANNER = "can_show_home_banner"
        const val KEY_CAN_SHOW_HOME_BANNER_2 = "can_show_home_banner_2"
        const val KEY_CAN_SHOW_OPEN_AD = "can_show_open_ad"
        const val KEY_SPLASH_BANNER = "splash_banner"
        const val KEY_INTER_LIST_TEMPLATE = "inter_list_template"
        const val KEY_INTER_LIST_TEMPLATE_2 = "inter_list_template_2"
        const val KEY_INTER_GALLERY = "inter_gallery"
        const val KEY_INTER_GALLERY_2 = "inter_gallery_2"
        const val KEY_ENTER_EDIT = "enter_edit"
        const val KEY_ENTER_EDIT_2 = "enter_edit_2"
        const val KEY_REWARD_UNLOCK = "reward_unlock"
        const val KEY_REWARD_UNLOCK_2 = "reward_unlock_2"
        const val KEY_LOGIC_REWARD_CENTER = "logic_reward_center"
        /**
         * Two keys reuse the RemoteConfigUtils constants, so both classes look up the same config
         * entry.
         */
        const val KEY_NATIVE_INLINE_GALLERY = RemoteConfigUtils.NATIVE_INLINE_GALLERY
        const val KEY_NATIVE_INLINE_GALLERY_HF = "native_inline_gallery_hf"
        const val KEY_NATIVE_RESULT = RemoteConfigUtils.NATIVE_RESULT
        const val KEY_NATIVE_RESULT_2 = "native_result_2"
        const val KEY_NATIVE_FULL_HOME = "native_full_home"
        const val KEY_NATIVE_FULL_HOME_HF = "native_full_home_hf"
        const val KEY_NATIVE_SURVEY = "native_survey"
        const val KEY_NATIVE_SURVEY_HF = "native_survey_hf"
        const val KEY_NATIVE_OPEN = "native_open"
        const val KEY_NATIVE_OPEN_HF = "native_open_hf"
        const val KEY_SHOW_SUB_SCREEN = "show_sub_screen"
        const val KEY_SHOW_SUB_SCREEN_BEFORE_HOME = "show_sub_screen_before_home"
        const val KEY_SHOW_TIME_SUB_SCREEN_X = "show_time_sub_screen_x"
        const val KEY_SHOW_SERVEY_SCREEN = "show_servey_screen"
        const val KEY_24_HOUR_NOTIFICATION = "is_24_hour_notification"
        const val KEY_RATE_FEATURE = "rate_feature"
        const val KEY_RATE_RESULT = "rate_result"
        const val KEY_LOGIC_NSFW = "logic_nsfw"
        const val KEY_HOME_UI_NEW = "home_ui_new"
        const val KEY_IMAGE_TO_IMAGE_AI = "image_to_image_ai"
        const val KEY_IMAGE_TO_VIDEO_AI = "image_to_video_ai"
        const val KEY_REWARD_GEN_NO = "reward_gen_no"
        const val KEY_REWARD_GEN_FAIL_LIMIT = "reward_gen_fail_limit"
        const val KEY_LIMIT_GEN_PHOTO = "limit_gen_photo"
        const val KEY_LIMIT_GEN_VIDEO = "limit_gen_video"
        const val KEY_COIN_REQUIRED_IMAGE = "coin_required_image"
        const val KEY_IMG_TO_IMG_WEEKLY_GEN = "img_to_img_weekly_gen"
        const val KEY_IMG_TO_IMG_MONTHLY_GEN = "img_to_img_monthly_gen"
        const val KEY_IMG_TO_IMG_YEARLY_GEN = "img_to_img_yearly_gen"
        const val KEY_IMG_TO_VIDEO_WEEKLY_GEN = "img_to_video_weekly_gen"
        const val KEY_IMG_TO_VIDEO_MONTHLY_GEN = "img_to_video_monthly_gen"
        const val KEY_IMG_TO_VIDEO_YEARLY_GEN = "img_to_video_yearly_gen"
        const val KEY_API_KEY = "api_key"
        const val KEY_APP_NAME = "app_name"
        const val KEY_CHEAP_SERVICE = "cheap_service"
        const val KEY_WORKFLOW_ID_CHEAP = "workflow_id_cheap"
        const val KEY_WORKFLOW_ID_I2I_EXPENSIVE = "workflow_id_i2i_expensive"
        const val KEY_WORKFLOW_ID_I2V = "workflow_id_i2v"
        const val KEY_IMAGE_TO_IMAGE_STYLE_LIST = "image_to_image_style_list"
        const val KEY_IMAGE_TO_VIDEO_STYLE_LIST = "image_to_video_style_list"
        const val KEY_ENABLE_DEMO_ACCOUNT = "enable_demo_account"
        const val KEY_DEMO_USER_NAME = "demo_user_name"
        const val KEY_DEMO_PASS = "demo_pass"
        // endregion

        /**
         * The running application, set in onCreate.
         */
        var application: MyApplication? = null

        /**
         * Ads loaded by one screen for another (the shared interstitial).
         */
        @get:JvmName("storageCommonValue")
        var storageCommon: StorageCommon? = null

        /**
         * The property's own JVM getter is renamed to storageCommonValue because its default name,
         * getStorageCommon, would clash with this function.
         */
        fun getStorageCommon(): StorageCommon? = storageCommon

        // region Editing state (kept so an interrupted edit can be resumed from a notification)

        @set:JvmName("setIsEditing")
        var isEditing: Boolean = false
        /**
         * Alias of isEditing. Both properties would produce a JVM setter named setEditing, so
         * isEditing's setter is renamed to setIsEditing to avoid the clash.
         */
        var editing: Boolean
            get() = isEditing
            set(value) {
                isEditing = value
            }

        var editorName: String = ""

        /**
         * Snapshot of the image being edited, written when an editor goes to the background.
         */
        var tempImag: Uri? = null

        // endregion

        // region Ad placements

        var canShowHomeBanner: Boolean = true
        /**
         * Across the ad placements, every second or high-floor variant defaults to false and its
         * base placement to true, so before a fetch only the base placements are on.
         */
        var canShowHomeBanner2: Boolean = false
        var canShowOpenAd: Boolean = true
        var isSplashBanner: Boolean = false

        /**
         * Pattern used below: the property getter would compile to isInterListTemplate(), clashing
         * with the function of the same name, so the getter gets a …Value JVM name and both return
         * the same field.
         */
        @get:JvmName("isInterListTemplateValue")
        var isInterListTemplate: Boolean = true
        fun isInterListTemplate(): Boolean = isInterListTemplate

        @get:JvmName("isInterListTemplate2Value")
        var isInterListTemplate2: Boolean = false
        fun isInterListTemplate2(): Boolean = isInterListTemplate2

        @get:JvmName("isInterGalleryValue")
        var isInterGallery: Boolean = true
        fun isInterGallery(): Boolean = isInterGallery
        /**
         * Same field as isInterGallery(); both names stay available to callers.
         */
        fun getInterGallery(): Boolean = isInterGallery

        /**
         * No JVM rename is needed here, since no function is named isInterGallery2;
         * getHighInterGallery() reads the same field.
         */
        var isInterGallery2: Boolean = false
        fun getHighInterGallery(): Boolean = isInterGallery2

        @get:JvmName("isEnterEditValue")
        var isEnterEdit: Boolean = true
        fun isEnterEdit(): Boolean = isEnterEdit

        @get:JvmName("isEnterEdit2Value")
        var isEnterEdit2: Boolean = false
        fun isEnterEdit2(): Boolean = isEnterEdit2

        @get:JvmName("isRewardUnlockValue")
        var isRewardUnlock: Boolean = true
        fun isRewardUnlock(): Boolean = isRewardUnlock

        @get:JvmName("isRewardUnlock2Value")
        var isRewardUnlock2: Boolean = false
        fun isRewardUnlock2(): Boolean = isRewardUnlock2

        @get:JvmName("isLogicRewardCenterValue")
        var isLogicRewardCenter: Boolean = true
        fun isLogicRewardCenter(): Boolean = isLogicRewardCenter

        /**
         * The getter of a non-"is" property compiles to getNativeInlineGallery(), the same as the
         * function below, hence the rename.
         */
        @get:JvmName("nativeInlineGalleryValue")
        var nativeInlineGallery: Boolean = true
        fun getNativeInlineGallery(): Boolean = nativeInlineGallery

        @get:JvmName("nativeInlineGalleryHFValue")
        var nativeInlineGalleryHF: Boolean = false
        fun getNativeInlineGalleryHF(): Boolean = nativeInlineGalleryHF

        var nativeResult: Boolean = true
        var nativeResult2: Boolean = false
        var nativeFullHome: Boolean = true
        var nativeFullHomeHf: Boolean = false

        /**
         * Private with read-only functions: only fetchRemoteConfig in this companion can change
         * them.
         */
        private var nativeSurvey: Boolean = true
        private var nativeSurveyHf: Boolean = false
        fun isNativeSurvey(): Boolean = nativeSurvey
        fun isNativeSurveyHf(): Boolean = nativeSurveyHf

        private var nativeOpen: Boolean = true
        private var nativeOpenHf: Boolean = false
        fun isNativeOpen(): Boolean = nativeOpen
        fun isNativeOpenHf(): Boolean = nativeOpenHf

        // endregion

        // region Screens and flows

        /**
         * Whether the paywall may open by itself (after the first-open flow, when a free quota is
         * used up). Off by default, so an offline start goes straight to home.
         */
        @get:JvmName("isShowSubScreenValue")
        var isShowSubScreen: Boolean = false
        fun isShowSubScreen(): Boolean = isShowSubScreen

        private var showSubScreenBeforeHome: Boolean = false
        fun isShowSubScreenBeforeHome(): Boolean = showSubScreenBeforeHome

        /**
         * Seconds before the paywall's close button appears.
         */
        var showTimeSubScreenX: Int = 3

        /**
         * Off until remote config turns it on; fetchRemoteConfig reads it under the misspelled key
         * exactly as written.
         */
        var isShowServeyScreen: Boolean = false

        /**
         * Defaults to true, so the 24-hour reminder is on even when no config has been fetched.
         */
        private var notification24Hour: Boolean = true
        fun is24HourNotification(): Boolean = notification24Hour

        /**
         * The "rate or watch an ad" popup before a feature opens.
         */
        var rate_feature: Boolean = false

        /**
         * The rate popup on result screens.
         */
        var rate_result: Boolean = true

        /**
         * The content-safety check before an upload to the AI service.
         */
        var logicNSFW: Boolean = false

        /**
         * "newUi" selects the new home layout.
         */
        var homeUiNew: String = "newUi"

        /**
         * Both AI features default on; remote config can switch either one off separately.
         */
        var imageToImageAi: Boolean = true
        var imageToVideoAi: Boolean = true

        // endregion

        // region Rewards, limits and credits

        /**
         * Rewarded ads a free user watches before a generation.
         */
        @get:JvmName("rewardGenNoValue")
        var rewardGenNo: Int = 2
        /**
         * Same getter-rename pattern as the ad flags.
         */
        fun getRewardGenNo(): Int = rewardGenNo

        /**
         * Failed rewarded loads in the current generation session, against [rewardGenFailLimit].
         */
        var rewardGenFail: Int = 0
        /**
         * fetchRemoteConfig may change this limit but never touches rewardGenFail, so a new limit
         * applies to the count already reached.
         */
        var rewardGenFailLimit: Int = 2

        /**
         * Free generations before the paywall; 0 means none.
         */
        var limitGenPhoto: Int = 2
        /**
         * Video starts with one free generation, photo with two.
         */
        var limitGenVideo: Int = 1

        var coinRequiredImage: Int = 10

        /**
         * Six separate quotas, each fetched under its own key; nothing here keeps weekly, monthly
         * and yearly in proportion, e.g. a fetched weekly 40 leaves monthly at 120.
         */
        var imgToImgWeeklyGen: Int = 30
        var imgToImgMonthlyGen: Int = 120
        var imgToImgYearlyGen: Int = 1500
        var imgToVideoWeeklyGen: Int = 5
        var imgToVideoMonthlyGen: Int = 20
        var imgToVideoYearlyGen: Int = 250

        // endregion

        // region AI service

        var apiKey: String = "AI_API_KEY"
        var appName: String = "collagemaker"

        /**
         * Private; read through isCheapService(). Only the boolean helper sets it.
         */
        private var cheapService: Boolean = false
        fun isCheapService(): Boolean = cheapService

        /**
         * Filled only by fetchRemoteConfig; each id is replaced only when its key carries a
         * non-blank value.
         */
        var wrokflowIdCheap: String = ""
        var wrokflowIdI2IExpensive: String = ""
        var wrokflowIdI2V: String = ""

        /**
         * Replaced only by a list that Gson could parse; a malformed list keeps whatever list is
         * current.
         */
        var imageToImageStyleList: List<ImageToImageStyleCategory> = emptyList()
        var imageToVideoStyleList: List<ImageToImageStyleCategory> = emptyList()

        // endregion

        // region Server domains (blank until remote config supplies them; see RemoteConfigUtils)

        var assetApiDomain: String = ""
        var creditSystemDomain: String = ""
        var apiDomain: String = ""
        var imageToVideoDomain: String = ""

        // endregion

        // region Demo (review) account

        var enableDemoAccount: Boolean = false
        /**
         * enableDemoAccount is fetched separately from these two strings, so the flag can be on
         * while either string is still at its default.
         */
        var demoUserName: String = ""
        var demoPass: String = ""

        // endregion

        /**
         * Copies the fetched values into the fields above. A key that the config does not carry
         * (blank value) keeps the current value, and so does a value that does not parse.
         */
        fun fetchRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
            // Every helper funnels through this one: a throwing getString becomes a skipped key,
            // and the value is trimmed before use.
            fun string(key: String, apply: (String) -> Unit) {
                val value = try {
                    remoteConfig.getString(key)
                } catch (e: Exception) {
                    ""
                }
                // Whitespace-only values are dropped too, so a value of "  " keeps the field
                // unchanged.
                if (value.isNotBlank()) apply(value.trim())
            }

            // Case-insensitive after trimming: " Yes " gives true and "OFF" gives false; any other
            // text, such as "2", matches no branch and the field is left unchanged.
            fun boolean(key: String, apply: (Boolean) -> Unit) = string(key) { value ->
                when (value.lowercase()) {
                    "true", "1", "yes", "on" -> apply(true)
                    "false", "0", "no", "off" -> apply(false)
                }
            }

            // Only whole numbers parse: "3.5" or "10s" are skipped. No range is checked, so "-1"
            // is applied as -1.
            fun int(key: String, apply: (Int) -> Unit) = string(key) { value ->
                value.toIntOrNull()?.let(apply)
            }

            // A malformed JSON throws inside Gson, is logged here and leaves the list unchanged. A
            // literal "null" yields a null list, which ?.let skips.
            fun styles(key: String, apply: (List<ImageToImageStyleCategory>) -> Unit) =
                string(key) { value ->
                    try {
                        // The anonymous subclass keeps the List element type at runtime, which
                        // plain List::class would lose to erasure; Gson needs it to build
                        // ImageToImageStyleCategory objects.
                        val type = object : TypeToken<List<ImageToImageStyleCategory>>() {}.type
                        Gson().fromJson<List<ImageToImageStyleCategory>>(value, type)
                            ?.let(apply)
                    } catch (e: Exception) {
                        Log.e(TAG, "Unreadable style list under $key", e)
                    }
                }

            // Each key is handled on its own: a missing or unparsable value skips only that
            // assignment and the rest still apply.
            boolean(KEY_CAN_SHOW_HOME_BANNER) { canShowHomeBanner = it }
            boolean(KEY_CAN_SHOW_HOME_BANNER_2) { canShowHomeBanner2 = it }
            boolean(KEY_CAN_SHOW_OPEN_AD) { canShowOpenAd = it }
            boolean(KEY_SPLASH_BANNER) { isSplashBanner = it }
            boolean(KEY_INTER_LIST_TEMPLATE) { isInterListTemplate = it }
            boolean(KEY_INTER_LIST_TEMPLATE_2) { isInterListTemplate2 = it }
            boolean(KEY_INTER_GALLERY) { isInterGallery = it }
            boolean(KEY_INTER_GALLERY_2) { isInterGallery2 = it }
            boolean(KEY_ENTER_EDIT) { isEnterEdit = it }
            boolean(KEY_ENTER_EDIT_2) { isEnterEdit2 = it }
            boolean(KEY_REWARD_UNLOCK) { isRewardUnlock = it }
            boolean(KEY_REWARD_UNLOCK_2) { isRewardUnlock2 = it }
            boolean(KEY_LOGIC_REWARD_CENTER) { isLogicRewardCenter = it }
            boolean(KEY_NATIVE_INLINE_GALLERY) { nativeInlineGallery = it }
            boolean(KEY_NATIVE_INLINE_GALLERY_HF) { nativeInlineGalleryHF = it }
            boolean(KEY_NATIVE_RESULT) { nativeResult = it }
            boolean(KEY_NATIVE_RESULT_2) { nativeResult2 = it }
            boolean(KEY_NATIVE_FULL_HOME) { nativeFullHome = it }
            boolean(KEY_NATIVE_FULL_HOME_HF) { nativeFullHomeHf = it }
            boolean(KEY_NATIVE_SURVEY) { nativeSurvey = it }
            boolean(KEY_NATIVE_SURVEY_HF) { nativeSurveyHf = it }
            boolean(KEY_NATIVE_OPEN) { nativeOpen = it }
            boolean(KEY_NATIVE_OPEN_HF) { nativeOpenHf = it }

            boolean(KEY_SHOW_SUB_SCREEN) { isShowSubScreen = it }
            boolean(KEY_SHOW_SUB_SCREEN_BEFORE_HOME) { showSubScreenBeforeHome = it }
            // Seconds as a whole number; a value such as "2.5" is ignored and the current delay
            // stays.
            int(KEY_SHOW_TIME_SUB_SCREEN_X) { showTimeSubScreenX = it }
            boolean(KEY_SHOW_SERVEY_SCREEN) { isShowServeyScreen = it }
            boolean(KEY_24_HOUR_NOTIFICATION) { notification24Hour = it }
            boolean(KEY_RATE_FEATURE) { rate_feature = it }
            boolean(KEY_RATE_RESULT) { rate_result = it }
            boolean(KEY_LOGIC_NSFW) { logicNSFW = it }
            // Taken as raw text with no check: any non-blank value, e.g. "old", replaces "newUi"
            // verbatim.
            string(KEY_HOME_UI_NEW) { homeUiNew = it }
            boolean(KEY_IMAGE_TO_IMAGE_AI) { imageToImageAi = it }
            boolean(KEY_IMAGE_TO_VIDEO_AI) { imageToVideoAi = it }

            // Integer counts and quotas; each goes through int, so a non-numeric value keeps the
            // previous number.
            int(KEY_REWARD_GEN_NO) { rewardGenNo = it }
            int(KEY_REWARD_GEN_FAIL_LIMIT) { rewardGenFailLimit = it }
            int(KEY_LIMIT_GEN_PHOTO) { limitGenPhoto = it }
            int(KEY_LIMIT_GEN_VIDEO) { limitGenVideo = it }
            int(KEY_COIN_REQUIRED_IMAGE) { coinRequiredImage = it }
            int(KEY_IMG_TO_IMG_WEEKLY_GEN) { imgToImgWeeklyGen = it }
            int(KEY_IMG_TO_IMG_MONTHLY_GEN) { imgToImgMonthlyGen = it }
            int(KEY_IMG_TO_IMG_YEARLY_GEN) { imgToImgYearlyGen = it }
            int(KEY_IMG_TO_VIDEO_WEEKLY_GEN) { imgToVideoWeeklyGen = it }
            int(KEY_IMG_TO_VIDEO_MONTHLY_GEN) { imgToVideoMonthlyGen = it }
            int(KEY_IMG_TO_VIDEO_YEARLY_GEN) { imgToVideoYearlyGen = it }

            // Replaced only by a non-blank fetched value, otherwise the compiled-in default stays
            // in use.
            string(KEY_API_KEY) { apiKey = it }
            string(KEY_APP_NAME) { appName = it }
            boolean(KEY_CHEAP_SERVICE) { cheapService = it }
            string(KEY_WORKFLOW_ID_CHEAP) { wrokflowIdCheap = it }
            string(KEY_WORKFLOW_ID_I2I_EXPENSIVE) { wrokflowIdI2IExpensive = it }
            string(KEY_WORKFLOW_ID_I2V) { wrokflowIdI2V = it }
            // Both lists use the same element type and the same parsing.
            styles(KEY_IMAGE_TO_IMAGE_STYLE_LIST) { imageToImageStyleList = it }
            styles(KEY_IMAGE_TO_VIDEO_STYLE_LIST) { imageToVideoStyleList = it }

            // The domain keys live in RemoteConfigUtils; each domain stays at its current value
            // until its key is non-blank.
            string(RemoteConfigUtils.ASSET_API_DOMAIN) { assetApiDomain = it }
            string(RemoteConfigUtils.CREDIT_SYSTEM_DOMAIN) { creditSystemDomain = it }
            string(RemoteConfigUtils.API_DOMAIN) { apiDomain = it }
            string(RemoteConfigUtils.VIDEO_API_DOMAIN) { imageToVideoDomain = it }

            boolean(KEY_ENABLE_DEMO_ACCOUNT) { enableDemoAccount = it }
            string(KEY_DEMO_USER_NAME) { demoUserName = it }
            string(KEY_DEMO_PASS) { demoPass = it }

            // Logged on every call, whether or not any field actually changed.
            Log.d(TAG, "Remote config applied")
        }
    }
}
