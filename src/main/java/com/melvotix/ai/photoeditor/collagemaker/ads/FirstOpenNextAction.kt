/*
 * Decides where the app goes once the first-open flow hands control back, and stores the language
 * the user picked there. onNextScreenListener copies the incoming extras into a HomeActivity
 * intent. Depending on the kind of FOSource, it may first set a shortcut flag in GlobalValues, or
 * it may open the ActivityIAPQwenAi purchase screen above home for users who are not pro. Every
 * branch starts home exactly once through navigateToMain. onLanguageSelected writes the chosen
 * code through the DataStoreManager given to the constructor, and onFlowStatusChanged only logs.
 */
package com.melvotix.ai.photoeditor.collagemaker.ads

import android.content.Intent
import android.util.Log
import androidx.activity.ComponentActivity
import com.elrino.firstopen.FONextActionListener
import com.elrino.firstopen.FOSource
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.data.FlowStatus
import com.elrino.firstopen.template1.moreaction.model.MoreAction
import com.elrino.firstopen.template1.uninstall.preuninstall.model.Uninstall
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.ActivityIAPQwenAi

/**
 * dataStoreManager is used only to persist the selected language.
 */
class FirstOpenNextAction(private val dataStoreManager: DataStoreManager) : FONextActionListener() {


    override fun onNextScreenListener(
        activity: ComponentActivity,
        intent: Intent,
        foSource: FOSource
    ) {
        // The extras of the incoming intent are copied, so home receives them unchanged; the same
        // extras are also copied onto the purchase screen whenever it opens.
        Intent(activity, HomeActivity::class.java)
            .also { launchIntent ->
                launchIntent.putExtras(intent)
                // Each branch starts the home screen once, and decides what else opens above it.
                when (foSource) {
                    is FOSource.FO -> {
                        navigateToMain(activity, launchIntent)
                    }

                    is FOSource.InApp -> {
                        // For an in-app source, a pro user goes straight home. Otherwise, when
                        // MyApplication.isShowSubScreen() is true, home starts first and the
                        // purchase screen is started right after it, so it opens above home.
                        if (GlobalValues.isProVersion()) {
                            // User has already purchased Premium, navigate to main screen
                            navigateToMain(activity, launchIntent)
                        } else {
                            if (MyApplication.isShowSubScreen()) {
                                navigateToMain(activity, launchIntent)
                                val newIntent = Intent(activity, ActivityIAPQwenAi::class.java)
                                newIntent.putExtras(intent)
                                activity.startActivity(newIntent)
                            } else {
                                navigateToMain(activity, launchIntent)
                            }
                        }
                    }

                    is Uninstall.UninstallIssue -> {
                        // For an uninstall-issue source, a user who is not pro always gets the
                        // purchase screen above home, and isShowSubScreen is not checked.
                        if (GlobalValues.isProVersion()) {
                            navigateToMain(activity, launchIntent)
                        } else {
                            navigateToMain(activity, launchIntent)
                            val newIntent = Intent(activity, ActivityIAPQwenAi::class.java)
                            newIntent.putExtras(intent)
                            activity.startActivity(newIntent)
                        }
                    }

                    is Uninstall.NoUninstall -> {
                        navigateToMain(activity, launchIntent)
                    }

                    is MoreAction.Feature -> {
                        // A launcher shortcut: home opens the feature from its flag.
                        when (foSource.id) {
                            SHORTCUT_EDIT -> GlobalValues.isShortcutEdit = true
                            SHORTCUT_COLLAGE -> GlobalValues.isShortcutCollage = true
                            SHORTCUT_REMOVE_BG -> GlobalValues.isShortcutRemovebg = true
                        }
                        // Home starts after the flag is set. An id that matches none of the three
                        // constants sets no flag, and home opens normally.
                        navigateToMain(activity, launchIntent)
                    }

                    else -> {
                        // Any other source, including unknown ones, just opens home.
                        navigateToMain(activity, launchIntent)
                    }
                }
            }
    }

    /**
     * Starts the given intent from the activity without adding flags; each branch above calls it
     * exactly once.
     */
    fun navigateToMain(activity: ComponentActivity, intent: Intent) {
        activity.startActivity(intent)
    }

    /**
     * Logs the selected language code under the "App" tag, then stores it under
     * Constants.IS_LANGUAGE through dataStoreManager.
     */
    override fun onLanguageSelected(languageResult: FOLanguageItem) {
        Log.d("App", "Language: ${languageResult.languageCode}")
        dataStoreManager.writeDataStoreValue(
            Constants.IS_LANGUAGE,
            languageResult.languageCode
        )
    }

    /**
     * Status changes are only logged, and no navigation or state here depends on them.
     */
    override fun onFlowStatusChanged(status: FlowStatus) {
        Log.d("App", "Flow: $status")
    }

    companion object {
        /** Ids of the launcher shortcuts that MyApplication configures. */
        const val SHORTCUT_EDIT = "EDIT"
        /**
         * Feature ids are matched against these constants with exact, case-sensitive string
         * equality.
         */
        const val SHORTCUT_COLLAGE = "COLLAGE"
        const val SHORTCUT_REMOVE_BG = "REMOVE_BG"
    }
}
