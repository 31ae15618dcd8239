/*
 * Hosts a navigation graph in a Hilt-injected activity that first applies the saved or device
 * language to its resources. onCreate then inflates the layout, takes the nav controller and
 * clears two shortcut flags. Once the graph's back stack is empty, a back press leaves for either
 * the survey or the home screen. On API 30 only, onResume and each regained focus hide the system
 * bars again.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hideNavigationBar
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityUninstallBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.ServeyActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class UninstallActivity : Hilt_UninstallActivity() {
    private lateinit var navController: NavController
    private var binding:ActivityUninstallBinding?=null

    companion object{
        var isUninstall = false
    }
    @Inject
    lateinit var dataStoreManager: DataStoreManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, because the lateinit dataStoreManager this reads is injected
        // by Hilt there.
        setLocate(this)
        binding= ActivityUninstallBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        hideNavigationBar()

        // The cast throws if the view with this id is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_uninstall) as NavHostFragment
        navController = navHostFragment.navController

        // Reset the app's state
        GlobalValues.fromShortcut = false
        GlobalValues.shortcutUninstall = false
    }

    /**
     * An empty stored value falls back to the device language if it is in the supported set, and
     * to "en" otherwise. A non-empty stored value is used as it is, without checking the set. For
     * example, with nothing stored a "de" device gets "en" and a "fr" device gets "fr", while a
     * stored "ko" gives "ko" on any device. The result becomes the default locale and is written
     * into the base context's resources.
     */
    fun setLocate(activity: Activity){
        var languageCountry = Locale.getDefault().language
         dataStoreManager.readDataStoreValue(Constants.IS_LANGUAGE,""){isLang->
             Log.e("Languageset" , "$isLang")
            val  language = isLang.toString()
             val validLanguages = setOf(
                 "ar", "ko", "ja", "es", "in", "pt", "fr",
                 "vi", "ru", "tr", "ms", "th", "pl",
             )
            if (language == ""){
                languageCountry = if (languageCountry in validLanguages) {
                    languageCountry // Keep local language
                } else {
                    "en" // Default to English
                }
            }

            else{
                    languageCountry=language
                }
            val locale = Locale(languageCountry)
            Locale.setDefault(locale)
            val configuration = Configuration()
            configuration.locale = locale
            activity.baseContext.resources.updateConfiguration(configuration, activity.baseContext.resources.displayMetrics)
        }
    }
    /**
     * popBackStack returns false only when the graph has nothing left to pop. The survey branch
     * needs both flags and keeps this activity underneath, while the home branch finishes it.
     * super is never called, so the default back handling does not run.
     */
    override fun onBackPressed() {
        if (!findNavController(R.id.nav_host_uninstall).popBackStack()) {
            if(MyApplication.isShowServeyScreen &&StartActivity.isOnboard) {
                val intent = Intent(this, ServeyActivity::class.java)
                startActivity(intent)
            }else{
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }


    private fun forceImmersiveMode() {
        // The equality check means only API 30 runs the body, and every other level does nothing
        // here.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            // Lets content draw behind the system bars, so hiding them frees that space for the
            // content.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            window.insetsController?.apply {
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsets.Type.systemBars())
            }

            // Post a runnable to re-apply after the system may reset it
            window.decorView.post {
                window.insetsController?.apply {
                    hide(WindowInsets.Type.systemBars())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        forceImmersiveMode()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // lifecycleScope cancels the pending delay if the activity is destroyed. Each focus
            // gain starts its own 3-second coroutine.
            lifecycleScope.launch {
                delay(3000L)
                forceImmersiveMode()
            }
        }
    }



}
