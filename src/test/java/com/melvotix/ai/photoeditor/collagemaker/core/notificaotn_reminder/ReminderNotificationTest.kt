package com.melvotix.ai.photoeditor.collagemaker.core.notificaotn_reminder

import android.app.Notification
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The 24-hour reminder: the splash schedules it through WorkManager; a day without opening the
 * app posts the reminder, and its tap opens the splash, which logs the re-engagement and hands on
 * as usual. WorkManager and the worker are instrumented so that they read Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work", "com.melvotix.ai.photoeditor.collagemaker.core.notificaotn_reminder"])
class ReminderNotificationTest {

    @Test
    fun reminderAfterADayOpensTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        // A returning user: the first-open language and onboarding steps are done.
        FOPrefsManager.canShowLFO = false
        FOPrefsManager.canShowOnboarding = false
        val splash = Screens.launch(Screens.launcherIntent()).get()
        Screens.advance(500)
        splash.finish()
        val reminder = WorkManager.getInstance(app).getWorkInfosForUniqueWork("reminder_notification_work")
        for (i in 0 until 50) if (reminder.get().isEmpty()) { Thread.sleep(100); Screens.advance(50) }
        assertEquals(WorkInfo.State.ENQUEUED, reminder.get().single().state)

        // A day passes without the app being opened.
        ShadowLooper.idleMainLooper(24, TimeUnit.HOURS)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (i in 0 until 100) if (manager.getNotification(1001) == null) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        val posted: Notification? = manager.getNotification(1001)
        assertNotNull("no reminder posted", posted)
        assertEquals(app.getString(R.string.noti_24_hour_title), posted!!.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("reminder_channel_id", posted.channelId)

        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component?.className)
        assertTrue(tap.getBooleanExtra("notification_tapped", false))

        ShadowLog.clear()
        val opened = Screens.launch(tap).get()
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("logEvent: reengagement_noti_click") })
        assertEquals(HomeActivity::class.java.name, Screens.nextStarted(opened)?.component?.className)
    }
}
