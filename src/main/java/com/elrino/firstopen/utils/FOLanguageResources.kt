/*
 * Keeps mutable code-to-resource maps for flags and language names, seeded with nineteen built-in
 * languages, alongside lookups that find resources by naming convention at runtime. Codes are
 * lower-cased on both registration and lookup, so "EN" and "en" share one entry. The maps and the
 * name-based lookups are separate: registerName affects getNameResId but not getName, and
 * registerFlag affects getFlag but not getFlagDynamic.
 */
package com.elrino.firstopen.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrino.firstopen.R

/**
 * Provides locale-based resources for First Open template:
 * - getFlag: returns flag drawable resource (fallback = EN flag)
 * - getFlagDynamic: dynamic lookup by resource name: fo_flag_<code> (fallback = null)
 * - getName: returns the localized language name looked up by resource name: fo_lang_name_<code> (fallback = upper-cased code)
 * - register* APIs to provide custom mappings
 * - getSupportedCodes: language codes that have a registered flag
 */
object FOLanguageResources {
    /**
     * registerFlag can overwrite a seeded entry for the same code, and later getFlag and
     * getSupportedCodes calls see the change.
     */
    private val flagMap: MutableMap<String, Int> = mutableMapOf(
        "en" to R.drawable.fo_flag_en,
        "vi" to R.drawable.fo_flag_vi,
        "es" to R.drawable.fo_flag_es,
        "fr" to R.drawable.fo_flag_fr,
        "de" to R.drawable.fo_flag_de,
        "pt" to R.drawable.fo_flag_pt,
        "ja" to R.drawable.fo_flag_ja,
        "ko" to R.drawable.fo_flag_ko,
        "zh" to R.drawable.fo_flag_zh,
        "hi" to R.drawable.fo_flag_hi,
        "id" to R.drawable.fo_flag_id,
        "it" to R.drawable.fo_flag_it,
        "ar" to R.drawable.fo_flag_ar,
        "th" to R.drawable.fo_flag_th,
        "tr" to R.drawable.fo_flag_tr,
        "nl" to R.drawable.fo_flag_nl,
        "fil" to R.drawable.fo_flag_fil,
        "ru" to R.drawable.fo_flag_ru,
        "ms" to R.drawable.fo_flag_ms
    )

    private val nameMap: MutableMap<String, Int> = mutableMapOf(
        "en" to R.string.fo_lang_name_en,
        "vi" to R.string.fo_lang_name_vi,
        "es" to R.string.fo_lang_name_es,
        "fr" to R.string.fo_lang_name_fr,
        "de" to R.string.fo_lang_name_de,
        "pt" to R.string.fo_lang_name_pt,
        "ja" to R.string.fo_lang_name_ja,
        "ko" to R.string.fo_lang_name_ko,
        "zh" to R.string.fo_lang_name_zh,
        "hi" to R.string.fo_lang_name_hi,
        "id" to R.string.fo_lang_name_id,
        "it" to R.string.fo_lang_name_it,
        "ar" to R.string.fo_lang_name_ar,
        "th" to R.string.fo_lang_name_th,
        "tr" to R.string.fo_lang_name_tr,
        "nl" to R.string.fo_lang_name_nl,
        "fil" to R.string.fo_lang_name_fil,
        "ru" to R.string.fo_lang_name_ru,
        "ms" to R.string.fo_lang_name_ms
    )

    /**
     * Unknown codes fall back to the English flag, so this never returns null. For example, "PT"
     * gives fo_flag_pt and "xx" gives fo_flag_en.
     */
    fun getFlag(code: String): Int = flagMap[code.lowercase()] ?: R.drawable.fo_flag_en

    fun getFlagDynamic(context: Context, code: String): Int? {
        val name = "fo_flag_${code.lowercase()}"
        // getIdentifier returns 0 when no drawable with that name exists in the app package, and
        // that 0 is mapped to null.
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id != 0) id else null
    }

    /**
     * Unlike getName, this looks only at the registered map and returns null for unknown codes.
     */
    fun getNameResId(code: String): Int? = nameMap[code.lowercase()]

    fun getName(context: Context, code: String): String {
        val key = "fo_lang_name_${code.lowercase()}"
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        // Code "de" resolves fo_lang_name_de when that string exists, while "xx" with no such
        // string returns "XX".
        return if (id != 0) context.getString(id) else code.uppercase()
    }

    fun registerFlag(code: String, @DrawableRes flagRes: Int) {
        flagMap[code.lowercase()] = flagRes
    }

    fun registerName(code: String, @StringRes nameRes: Int) {
        nameMap[code.lowercase()] = nameRes
    }

    /**
     * Returns the live key view of the mutable map, so later registerFlag calls also show up in a
     * set obtained earlier.
     */
    fun getSupportedCodes(): Set<String> = flagMap.keys
}
