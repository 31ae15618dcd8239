package com.melvotix.ai.photoeditor.collagemaker.core.notificaotn_reminder

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import androidx.navigation.findNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.Screens
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.LockScreenActivity2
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
import org.robolectric.shadows.ShadowSettings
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
        startAppAndFindWork("reminder_notification_work")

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

    @Test
    fun dailyLockNotificationCyclesItsMessagesAndOpensTheSeeAllList() {
        val app = RuntimeEnvironment.getApplication()
        startAppAndFindWork("lock_notification_work")

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val titles = listOf(R.string.noti_tier1_title1, R.string.noti_tier1_title2, R.string.noti_tier1_title3).map { app.getString(it) }
        /**
         * The next day's message once its run has ended (its next run is scheduled from then on): the
         * posted notification and its tap, whose count names the message's title.
         */
        fun nextDay(): Pair<Notification, android.content.Intent> {
            app.getSystemService(NotificationManager::class.java).cancelAll()
            ShadowLooper.idleMainLooper(24, TimeUnit.HOURS)
            for (i in 0 until 600) {
                val posted = manager.getNotification(1002)
                if (posted != null && workInfos("lock_notification_work").single().state == WorkInfo.State.ENQUEUED) {
                    val tap = shadowOf(posted.contentIntent).savedIntent
                    if (posted.extras.getString(Notification.EXTRA_TITLE) == titles.getOrNull(tap.getIntExtra("count", -1))) return posted to tap
                }
                Thread.sleep(100); ShadowLooper.idleMainLooper()
            }
            error("no lock notification posted whose title its tap's count names: " + manager.getNotification(1002)?.extras)
        }
        assertEquals(0, nextDay().second.getIntExtra("count", -1))   // the first message
        val tap = nextDay().second
        assertEquals(1, tap.getIntExtra("count", -1))   // the cycle moves on
        assertOpensSeeAllFrames(Screens.launch(tap).get())

        // Locked, with overlays allowed: the next message comes full screen; its button opens the app the same way.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        ShadowSettings.setCanDrawOverlays(true)
        val (third, thirdTap) = nextDay()
        assertEquals(2, thirdTap.getIntExtra("count", -1))   // message 3, which opens the list too
        val lockScreen = Screens.launch(shadowOf(third.fullScreenIntent).savedIntent).get()
        assertEquals(LockScreenActivity2::class.java, lockScreen.javaClass)
        lockScreen.findViewById<android.view.View>(R.id.btn_try).performClick()
        val opened = Screens.launch(Screens.nextStarted(lockScreen)!!).get()
        assertEquals(StartActivity::class.java, opened.javaClass)
        assertOpensSeeAllFrames(opened)
    }

    /** A returning user starts the app from the launcher; the splash has scheduled the unique work [name]. */
    private fun startAppAndFindWork(name: String) {
        Screens.returningUserOnline()
        val splash = Screens.launch(Screens.launcherIntent()).get()
        Screens.advance(500)
        splash.finish()
        for (i in 0 until 50) if (workInfos(name).isEmpty()) { Thread.sleep(100); Screens.advance(50) }
        assertEquals(WorkInfo.State.ENQUEUED, workInfos(name).single().state)
    }

    /** The unique work [name] as WorkManager holds it now (each call asks again; a future answers once). */
    private fun workInfos(name: String) =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(name).get()

    /** The splash hands on to home, which opens the see-all list for a lock-notification start. */
    private fun assertOpensSeeAllFrames(splash: android.app.Activity) {
        val controller = Screens.launch(Screens.nextScreen(splash)!!)
        val home = controller.get()
        assertEquals(HomeActivity::class.java, home.javaClass)
        Screens.layOut(home)
        Screens.advance(2000)
        assertEquals(R.id.fragmentSeeAllFrames, home.findNavController(R.id.nav_host).currentDestination?.id)
        controller.pause().stop().destroy()   // the notification's start clears the task
    }
}
