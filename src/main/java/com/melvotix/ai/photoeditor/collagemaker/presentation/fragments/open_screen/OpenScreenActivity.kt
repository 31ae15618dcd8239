/*
 * Applies the app language and then shows the open-screen layout with the navigation bar hidden.
 * onCreate calls setLocate before inflating the layout. setLocate reads the stored language
 * through DataStoreManager's callback, picks a language code, makes it the default Locale and
 * writes it into the base context's resources.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.open_screen

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hideNavigationBar
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityOpenScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hosts the open screen (nav_graph_open_screen, OpenScreenFragment): the intro to the AI background
 * tools whose Continue button goes on to home.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OpenScreenActivity : Hilt_OpenScreenActivity() {

    /**
     * Hilt injects it inside super.onCreate, so it is ready when setLocate runs right after.
     */
    @Inject
    lateinit var dataStoreManager: DataStoreManager

    private var binding: ActivityOpenScreenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocate(this)
        binding = ActivityOpenScreenBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        hideNavigationBar()
    }

    /**
     * The stored language (Constants.IS_LANGUAGE) is applied; with none stored, the device
     * language is kept when supported, English otherwise.
     */
    private fun setLocate(activity: Activity) {
        // Device language, used only when no language is stored.
        var languageCountry = Locale.getDefault().language
        dataStoreManager.readDataStoreValue(Constants.IS_LANGUAGE, "") { isLang ->
            val language = isLang.toString()
            val validLanguages = setOf(
                "ar", "ko", "ja", "es", "in", "pt", "fr",
                "vi", "ru", "tr", "ms", "th", "pl",
            )
            // Nothing stored: device "de" gives "en", device "fr" keeps "fr". A stored value such
            // as "ja" is used as is, whatever the device language, and is not checked against the
            // set.
            languageCountry = if (language == "") {
                if (languageCountry in validLanguages) languageCountry else "en"
            } else {
                language
            }
            val locale = Locale(languageCountry)
            // Changes the process-wide default Locale, not just this activity's.
            Locale.setDefault(locale)
            // A fresh Configuration carrying only the locale is pushed into the base context's
            // resources, so resource lookups through them use the chosen language.
            val configuration = Configuration()
            configuration.locale = locale
            activity.baseContext.resources.updateConfiguration(
                configuration,
                activity.baseContext.resources.displayMetrics
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view binding along with the activity.
        binding = null
    }
}
