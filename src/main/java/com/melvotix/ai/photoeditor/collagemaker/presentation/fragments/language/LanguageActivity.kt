/*
 * Shows a list of supported language codes, records the user's pick through the adapter callback,
 * and on back press writes that code to the data store, starts onboarding and finishes. The view
 * binding is created in onCreate and cleared in onDestroy. The only exit path shown is the back
 * callback, which always stores selectedLanguage before moving on.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.language

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import com.elrino.firstopen.utils.FOLanguageResources

import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdHelper
import com.google.android.gms.ads.AdView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hideNavigationBar
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityLanguageBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.OnboardingActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.language.adapter.LanguageSelectionAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.language.model.LanguageSelectionModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class LanguageActivity : Hilt_LanguageActivity(),
    LanguageSelectionAdapter.LanguageSelectionClickListener {

    private var systemLanguage: String = ""
    /**
     * Starts as "en". Each supported code is compared with it to tick the initial row,
     * onLanguageClick replaces it, and the back callback persists it.
     */
    private var selectedLanguage: String = "en"
    private var binding: ActivityLanguageBinding? = null
    private var nativeAdHelperHighPriority: NativeAdHelper? = null
    /**
     * Makes the ad-hiding step in onLanguageClick run at most once per activity instance.
     */
    private var isReloadedFirstTime = false
    private var adView: AdView? = null

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    companion object {
        /**
         * Lives in the companion object, so there is one value for the whole process, shared by
         * every instance of this activity.
         */
        var isLanguageSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    }

    var isNativeReloaded = false


    private var selectedPosition = 0

    private var nativeAdHelperNormal: NativeAdHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)

        // Passing true makes the content lay out inside the system bars instead of drawing behind
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        Toast.makeText(this, "before in langage", Toast.LENGTH_SHORT).show()
        setContentView(binding?.root)
        // The languages that the first-open library has a name and flag for; the chosen one is ticked.
        binding?.recyclerViewLanguageList?.adapter = LanguageSelectionAdapter(
            FOLanguageResources.getSupportedCodes().map {
                // Each code becomes a row with its name and flag, and the row is checked when its
                // code equals selectedLanguage. At this point selectedLanguage is still "en", so
                // the "en" row is ticked if that code is supported.
                LanguageSelectionModel(FOLanguageResources.getName(this, it), it, FOLanguageResources.getFlag(it), it == selectedLanguage)
            }, this
        )
        hideNavigationBar()
        // Passing true for isBlackFont sets the light-status-bar flag, so the status bar icons are
        // drawn dark over this color.
        changeStatusBarColor(R.color.colorIAPHighlight,this,true)
        Toast.makeText(this, "after in langage", Toast.LENGTH_SHORT).show()


        AppPurchase.getInstance().isPurchased()

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The code is saved under Constants.IS_LANGUAGE before navigating. The later
                    // finish() removes this screen, so pressing back from onboarding does not
                    // return here.
                    dataStoreManager.writeDataStoreValue(
                        Constants.IS_LANGUAGE,
                        selectedLanguage
                    )

                    navigateNext()
                    finish()

                }
            }
        )

        isLanguageSelected.observe(this){
            it
        }


    }

    /**
     * Sets the status bar color. isBlackFont ORs in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; otherwise the
     * flag is masked out with its inverse and the other visibility bits are kept. A null activity
     * leaves everything unchanged.
     */
    private fun changeStatusBarColor(color: Int, context: Activity?, isBlackFont: Boolean = false) {
        if (context != null) {
            val window: Window = context.window
            window.statusBarColor = ContextCompat.getColor(context, color)
            var decorView = window.decorView
            if (isBlackFont) {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * Only starts OnboardingActivity; finishing this activity is left to the caller.
     */
    private fun navigateNext() {
        val i = Intent(this@LanguageActivity, OnboardingActivity::class.java)
        startActivity(i)

    }

    override fun onDestroy() {
        // The binding is released before super so no view references outlive the activity.
        binding = null
        super.onDestroy()
    }

    /**
     * Ignores null and a tap on the code that is already selected. For example, tapping "fr" while
     * "en" is selected stores "fr", and a second tap on "fr" does nothing. On the first real
     * change, the native ad view is hidden if the app is the pro version.
     */
    override fun onLanguageClick(language: LanguageSelectionModel?) {
        if (language != null && selectedLanguage != language.lang) {
            selectedLanguage = language.lang
            if (!isReloadedFirstTime) {
                isReloadedFirstTime = true
                if (GlobalValues.isProVersion()) {
                    binding?.nativeAdView?.hide()
                }
            }
        }
    }

}
