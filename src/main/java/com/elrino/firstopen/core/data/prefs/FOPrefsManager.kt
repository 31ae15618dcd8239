/*
 * Keeps first-open state (chosen language, whether the language and onboarding screens may still
 * show, a rated flag) in one private preferences file, opened lazily from the application object.
 */
package com.elrino.firstopen.core.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.elrino.firstopen.FirstOpenContext
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config

object FOPrefsManager {

    private const val ARG_KEY_LANGUAGE_SELECTED = "ARG_KEY_LANGUAGE_SELECTED"
    private const val ARG_KEY_SHOW_LFO = "ARG_KEY_SHOW_LFO"
    private const val ARG_KEY_SHOW_ONBOARDING = "ARG_KEY_SHOW_ONBOARDING"
    private const val KEY_IS_RATED = "is_rated"

    /**
     * Lazy opening means FirstOpenContext.application must be set before any property here is
     * first used.
     */
    private val prefs: SharedPreferences by lazy {
        FirstOpenContext.application.getSharedPreferences("fo_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Falls back to "en" when nothing is stored; apply() updates memory at once and writes to disk
     * later.
     */
    var languageSelected: String
        get() = prefs.getString(ARG_KEY_LANGUAGE_SELECTED, "en") ?: "en"
        set(value) = prefs.edit().putString(ARG_KEY_LANGUAGE_SELECTED, value).apply()

    /**
     * True only if the stored flag (default true) and the remote switch are both on, so setting
     * true cannot override a disabled remote switch.
     */
    var canShowLFO: Boolean
        get() = prefs.getBoolean(ARG_KEY_SHOW_LFO, true) && remoteFOTemplate1Config.enableLanguageScreen
        set(value) = prefs.edit().putBoolean(ARG_KEY_SHOW_LFO, value).apply()

    /**
     * Same rule as canShowLFO, using the onboarding remote switch.
     */
    var canShowOnboarding: Boolean
        get() = prefs.getBoolean(ARG_KEY_SHOW_ONBOARDING, true) && remoteFOTemplate1Config.enableOnboardingScreen
        set(value) = prefs.edit().putBoolean(ARG_KEY_SHOW_ONBOARDING, value).apply()


    var isRated: Boolean
        get() = prefs.getBoolean(KEY_IS_RATED, false)
        set(value) = prefs.edit().putBoolean(KEY_IS_RATED, value).apply()

}
