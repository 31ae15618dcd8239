/*
 * Drives the survey screen twice, once with the remote flag at its default and once with it set
 * on. Each time it first presses Next with nothing ticked, then ticks one answer, presses Next
 * again, and checks which screen opens.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The intent survey: Next needs a ticked answer; a non-paying user then goes home, or to the
 * paywall when the remote flag show_sub_screen_before_home is on.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    @Test
    fun nextGoesHomeOrToThePaywallAsTheRemoteFlagSays() {
        // The device setup that launched screens rely on.
        Screens.setUpPhone()
        assertEquals(HomeActivity::class.java.name, answerSurvey())
        // The paywall case runs only after the home case, since the flag stays on until it is
        // reset.
        setRemoteFlag(true)
        try {
            assertEquals(ActivityIAP::class.java.name, answerSurvey())
        } finally {
            // Resets the flag even when the assertion fails, so later tests see the default.
            setRemoteFlag(false)
        }
    }

    private fun answerSurvey(): String? {
        val survey = Screens.launch(Intent(RuntimeEnvironment.getApplication(), ServeyActivity::class.java)).get()
        Screens.advance(500)
        Screens.layOut(survey)
        next(survey)
        // Next with no answer ticked only shows this toast.
        assertEquals(survey.getString(R.string.choose_an_answer), ShadowToast.getTextOfLatestToast())
        // Any single ticked answer is enough for Next to go on.
        survey.findViewById<CheckBox>(R.id.checkRemoveBg).performClick()
        next(survey)
        // Null when Next starts no activity within the wait.
        return Screens.nextStarted(survey)?.component?.className
    }

    private fun next(survey: Activity) {
        survey.findViewById<android.view.View>(R.id.btn_next).performClick()
        Screens.advance(300)
    }

    private fun setRemoteFlag(on: Boolean) {
        val config = FirebaseRemoteConfig.getInstance()
        // Sets the flag through the config defaults and then has the app read the config again.
        config.setDefaultsAsync(mapOf(MyApplication.KEY_SHOW_SUB_SCREEN_BEFORE_HOME to on))
        MyApplication.fetchRemoteConfig(config)
    }
}
