/*
 * Holds the app's shared values in one companion object. These include asset-server prefixes,
 * database and DataStore names, bundled JSON asset paths, Preferences DataStore keys, and the tag
 * and category strings used to compare values. Entries declared var are process-wide mutable
 * state: any caller can reassign them, and every later reader sees the new value.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.common

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Constants class containing all app-wide constant values
 */
class Constants {
    /**
     * Members are read as Constants.NAME without an instance, and the var members here are not
     * synchronized.
     */
    companion object {
        // API and Configuration Constants
        // Media prefixes of the asset server (sticker files; frame covers, frames and masks):
        // settings, so that a test can point them at a stand-in server.
        var MOBIFY_MEDIA_URL = "https://v2.media.example/media/"
        var CDN_MEDIA_URL = "https://v2.cdn.example/media/"
        const val AUTH_USERNAME = "ASSET_API_USERNAME"
        const val AUTH_PASS = "ASSET_API_PASSWORD"

        // Database and File Constants
        const val FRAMES_DB = "FRAMES_DB"
        const val DATA_STORE_NAME = "LOVE_FRAMES_STORE"
        /**
         * Index 0 holds the single-frame folder and index 1 the double-frame folder, so code that
         * indexes this array depends on that order.
         */
        var AppFolders = arrayOf("SingleFrame", "DoubleFrame")

        // File paths for offline assets
        const val ASSETS_PATH_HEADER = "frames/offline_frames_json/FrameHeader.json"
        const val ASSETS_PATH_PACK = "frames/offline_frames_json/FramePacks.json"
        const val ASSETS_PATH_STICKER_HEADER = "stickers/offline_stickers_json/StickerHeader.json"
        const val ASSETS_PATH_STICKER_PACK = "stickers/offline_stickers_json/StickerPacks.json"
        const val ASSETS_PATH_FILTER_HEADER = "filters/offline_filters_json/FilterHeader.json"
        const val ASSETS_PATH_FILTER_PACK = "filters/offline_filters_json/FilterPacks.json"

        // Request Codes
        const val PICK_IMAGE_FOR_PROFILE = 1111

        // Preferences Keys
        val IS_ONBOARDED = booleanPreferencesKey("onboarding_visibiligy")
        val SET_DEFAULT_DIALOG_SHOWN = booleanPreferencesKey("setDefault")
        val IS_TRY_ON_REMEMBERED_HUMAN = booleanPreferencesKey("human")
        val IS_TRY_ON_REMEMBERED_DRESS = booleanPreferencesKey("dress")
        val SELECTED_AVATAR = stringPreferencesKey("selected_avatar")
        val STICKERS_DATA_STATUS = booleanPreferencesKey("stickersDataStatus")
        val USER_NAME = stringPreferencesKey("user_name")
        /**
         * These three are plain strings, not DataStore keys, so they cannot be passed to DataStore
         * reads or writes as they are.
         */
        var DEEPLINK_KEY = "deeplink"
        var PASSTHROUGH_KEY = "passthrough"
        var IS_DEFERRED_KEY = "isDeferred"
        val IS_LANGUAGE = stringPreferencesKey("language")
        val SYSTEM_DEFAULT_LANG = stringPreferencesKey("system_default_lang")
        /**
         * This token lives only in memory, so it resets when the process restarts.
         */
        var AUTH_TOKEN = ""
        var isAiImageToVideo: Boolean = false

        // Option Constants for Frame Categories
        const val OPTION_DOUBLE_FRAMES = "doubleframes"
        const val OPTION_SINGLE_FRAMES = "singleframes"

        const val CREDIT_SYSTEM_ALREADY_PURCHASED = "Plan Already Purchased."
        const val CREDIT_SYSTEM_PURCHASED_SUCCESS = "Subscription purchased successfully"

        const val IMAGE_TO_IMAGE ="image_to_image"
        const val IMAGE_TO_VIDEO ="image_to_video"

        const val TAG_FREE = "Free"
        const val TAG_OFFLINE = "Offline"
        const val TAG_REWARDED = "Rewarded"

        const val FRAME_CTG_SINGLE = "Single Frames"
        const val FRAME_CTG_DOUBLE = "Double Frames"

        /**
         * Orientation values are matched by exact, case-sensitive text.
         */
        const val ORIENTATION_LANDSCAPE = "landscape"
        const val ORIENTATION_PORTRAIT = "portrait"
    }
}
