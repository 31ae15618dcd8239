/*
 * Context helpers that fetch the app icon and build contexts whose resources use a chosen language
 * or the device language. Each helper falls back to the original context, or to null for the icon,
 * when anything throws.
 */
package com.elrino.firstopen.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import java.util.Locale

fun Context.getAppIconByPm(): Drawable? {
    return try {
        val pm = this.packageManager
        pm.getApplicationIcon(this.packageName)
    } catch (_: Exception) {
        null
    }
}

/**
 * Copies the current configuration so only the locale changes. The caller's context is left
 * untouched and a new configuration context is returned.
 */
private fun Context.createLocalizedContextInternal(languageCode: String, shouldSetDefaultLocale: Boolean): Context {
    return try {
        val locale = Locale.forLanguageTag(languageCode)
        if (shouldSetDefaultLocale) {
            // Changes the JVM-wide default Locale, which affects formatting everywhere in the
            // process, not just this context.
            Locale.setDefault(locale)
        }
        val config = Configuration(this.resources.configuration)
        config.setLocale(locale)
        this.createConfigurationContext(config)
    } catch (_: Exception) {
        this
    }
}

fun Context.createLocalizedContext(languageCode: String): Context {
    return createLocalizedContextInternal(languageCode, shouldSetDefaultLocale = false)
}

fun Context.createLocalizedContextAndSetDefaultLocale(languageCode: String): Context {
    return createLocalizedContextInternal(languageCode, shouldSetDefaultLocale = true)
}

fun Context.getLocalizedString(
    resId: Int,
    languageCode: String,
): String {
    // Builds a new configuration context for every lookup.
    return this.createLocalizedContext(languageCode).getString(resId)
}

fun Context.createContextLocaleDevice(): Context {
    return try {
        // Reads the "android" system package's resources to get the device language, apart from
        // any app-level locale. Only the language part is kept, so the region is dropped.
        val resources = this.packageManager.getResourcesForApplication("android")
        val languageDevice = resources.configuration.locale.language
        createLocalizedContext(languageDevice)
    } catch (_: Exception) {
        this
    }
}
