package com.melvotix.ai.photoeditor.collagemaker.core.common

import androidx.lifecycle.MutableLiveData

/**
 * Process-wide flags shared between screens. Nothing here is stored; every value starts again at
 * its default when the process starts.
 *
 * Some flags are read both as `isX` and written as `x` (and a few as `isX()` / `setX()`) by the
 * callers; the short forms below are the same value under the other name.
 */
object GlobalValues {

    // region Purchase

    /**
     * True once a subscription is bought or restored, or the demo account is used. Hides every ad
     * and unlocks premium content.
     */
    @get:JvmName("isProVersionValue")
    @set:JvmName("setProVersionValue")
    var isProVersion: Boolean = false

    fun isProVersion(): Boolean = isProVersion

    var proVersion: Boolean
        get() = isProVersion
        set(value) {
            isProVersion = value
        }

    /**
     * Gates the video creation screen only.
     */
    var isProAiQwen: Boolean = false

    // endregion

    // region Home

    /**
     * The bottom menu item that home selects; the splash sets "ai".
     */
    val homeSelectedMenu = MutableLiveData<String>()

    var defaultLauncherShown: Boolean = false

    /**
     * Set true by the AI result screen to ask home to start another upload.
     */
    val isQwenUploadMore = MutableLiveData<Boolean>()

    // endregion

    // region Notifications (set by the splash from the tapped notification's extras)

    @set:JvmName("setIsLockNoti")
    var isLockNoti: Boolean = false
    var lockNoti: Boolean
        get() = isLockNoti
        set(value) {
            isLockNoti = value
        }

    /**
     * The "count" extra of a lock or daily notification: which message was shown.
     */
    var lockNotiCount: Int = 0

    @set:JvmName("setIsDailyNoti")
    var isDailyNoti: Boolean = false
    var dailyNoti: Boolean
        get() = isDailyNoti
        set(value) {
            isDailyNoti = value
        }

    @set:JvmName("setIsAbondonNoti")
    var isAbondonNoti: Boolean = false
    var abondonNoti: Boolean
        get() = isAbondonNoti
        set(value) {
            isAbondonNoti = value
        }

    @set:JvmName("setIsChurnNoti")
    var isChurnNoti: Boolean = false
    var churnNoti: Boolean
        get() = isChurnNoti
        set(value) {
            isChurnNoti = value
        }

    var notiRewarded: Boolean = false

    // endregion

    // region Editors

    /**
     * Name of the editor last opened ("EditorActivity", "ClassicEditingActivity", ...), used to
     * go back into the same editor.
     */
    var currentEditor: String = ""

    @set:JvmName("setIsAgainEditing")
    var isAgainEditing: Boolean = false
    var againEditing: Boolean
        get() = isAgainEditing
        set(value) {
            isAgainEditing = value
        }

    @set:JvmName("setIsAgainEditingFrames")
    var isAgainEditingFrames: Boolean = false
    var againEditingFrames: Boolean
        get() = isAgainEditingFrames
        set(value) {
            isAgainEditingFrames = value
        }

    @get:JvmName("isHairStyleValue")
    @set:JvmName("setHairStyleValue")
    var isHairStyle: Boolean = false

    fun isHairStyle(): Boolean = isHairStyle

    var hairStyle: Boolean
        get() = isHairStyle
        set(value) {
            isHairStyle = value
        }

    var hairStyleBackStack: Boolean = false

    /**
     * True while a picker is opened from the gallery flow.
     */
    @set:JvmName("setGalleryValue")
    var gallery: Boolean = false

    fun setGallery(value: Boolean) {
        gallery = value
    }

    var rewardedWatched: Boolean = false

    // endregion

    // region Shortcuts

    var fromShortcut: Boolean = false
    var shortcutUninstall: Boolean = false
    var isShortcutEdit: Boolean = false
    var isShortcutRemovebg: Boolean = false

    @set:JvmName("setIsShortcutCollage")
    var isShortcutCollage: Boolean = false
    var shortcutCollage: Boolean
        get() = isShortcutCollage
        set(value) {
            isShortcutCollage = value
        }

    val isShortcutRemoveBgFromUninstall = MutableLiveData<Boolean>()

    // endregion
}
