/*
 * Builds a multi-line tester report from the SDK listener, the development flag, the stored prefs
 * and the remote template config, and sends it in one ForTester.logInfo call.
 */
package com.elrino.firstopen.utils

import com.ads.control.helper.extension.ForTester
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config

/**
 * Prints, for testers, the state that decides which first-open screens appear.
 */
object FOTesterChecklist {
    private const val TAG = "FOR_TESTER_CHECKLIST"

    fun printChecklist() {
        val remote = getRemoteFOTemplate1Config()
        val checklist = buildString {
            append("------------------------- FO CHECKLIST -------------------------\n")
            append("Listener registered: ${FirstOpenSDK.nextActionListener != null}\n")
            // Without an SDK config, the manifest meta-data flag is shown instead.
            append("Development: ${FirstOpenSDK.config?.isDevelopment ?: FOReadMetaData.isDevelopment()}\n")
            // Stored permission and remote flag are printed side by side, so a tester can see
            // which one hides a screen.
            append("Can show LFO: ${FOPrefsManager.canShowLFO} (remote fo_enable_lfo=${remote.enableLanguageScreen})\n")
            append("LFO 2: ${remote.enableLanguageScreen2}\n")
            append("Can show onboarding: ${FOPrefsManager.canShowOnboarding} (remote fo_enable_onboarding=${remote.enableOnboardingScreen})\n")
            append("Language selected: ${FOPrefsManager.languageSelected}\n")
            append("----------------------------------------------------------------\n")
        }
        ForTester.logInfo(TAG, checklist)
    }
}
