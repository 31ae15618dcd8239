package com.melvotix.ai.photoeditor.collagemaker.presentation.utils.rewardsystem

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The reward centre's daily "edit an image" task: the result screen marks that an image was
 * edited today; the mark resets at local midnight. The view model is the one the reward popup
 * claims coins through.
 */
class ImageEditHelper(
    private val context: FragmentActivity,
    private val viewModel: FramesViewModel
) {

    private val PREF_NAME = "daily_image_edit_pref"

    private val KEY_TODAY_DATE = "today_date"
    private val KEY_IMAGE_EDITED = "image_edited"

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private fun getTodayDate(): String {
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
    }

    private fun resetIfNewDay() {
        val today = getTodayDate()
        val savedDate = sharedPreferences.getString(KEY_TODAY_DATE, null)

        if (savedDate != today) {
            sharedPreferences.edit()
                .putString(KEY_TODAY_DATE, today)
                .putBoolean(KEY_IMAGE_EDITED, false)
                .apply()
        }
    }

    /**
     * Marks today's edit, once per day.
     */
    fun checkImageEditStatusAndMark() {
        resetIfNewDay()
        if (!sharedPreferences.getBoolean(KEY_IMAGE_EDITED, false)) {
            sharedPreferences.edit()
                .putBoolean(KEY_IMAGE_EDITED, true)
                .apply()
        }
    }

    fun isImageEditedToday(): Boolean {
        resetIfNewDay()
        return sharedPreferences.getBoolean(KEY_IMAGE_EDITED, false)
    }
}
