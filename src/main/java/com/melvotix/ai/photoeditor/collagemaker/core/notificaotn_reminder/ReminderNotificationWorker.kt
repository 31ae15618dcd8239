/*
 * Posts a reminder when the app has gone a day without being opened, using a self-rescheduling
 * chain of one-shot WorkManager jobs. scheduleNextReminder stamps last_opened in app_prefs and
 * queues a run 24 hours later under a unique name. doWork compares that stamp with the current
 * time and posts only when the process is not in the foreground and at least 24 hours have passed.
 * It then calls scheduleNextReminder again, and the chain stops once
 * MyApplication.is24HourNotification() returns false.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.notificaotn_reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ReminderNotificationWorker(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the final Long literal makes the product a Long.
     */
    private val INACTIVITY_THRESHOLD_MS = 24 * 60 * 60 * 1000L // 24 hours

    override fun doWork(): Result {
        return try {
            val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            // A missing stamp reads as 0, so the elapsed time equals the whole epoch time and
            // passes the threshold.
            val lastOpened = prefs.getLong("last_opened", 0L)
            val now = System.currentTimeMillis()

            // Used only for the log line; hh with a gives a 12-hour clock.
            val sdf = SimpleDateFormat("hh:mm:ss a", Locale.getDefault())
            val nowFormatted = sdf.format(Date(now))
            Log.d("ReminderWorker", "Checking inactivity at $nowFormatted. Last opened: $lastOpened")


            // Notify only if app is not in foreground and user was inactive
            if (!isAppInForeground() && (now - lastOpened >= INACTIVITY_THRESHOLD_MS)) {
                showNotification()
            } else {
                Log.d("ReminderWorker", "App is in foreground or user active — no notification.")
            }

            // Always reschedule the next reminder
            scheduleNextReminder(context)

            Result.success()
        } catch (e: Exception) {
            Log.e("ReminderWorker", "Error running ReminderWorker: ${e.localizedMessage}", e)
            // A failure before rescheduling also skips queuing the next run until WorkManager
            // retries this job.
            Result.retry()
        }
    }

    /**
     * RESUMED requires a resumed activity, so an app that is visible but only started counts as
     * background here.
     */
    private fun isAppInForeground(): Boolean {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    /**
     * Uses its own channel and id 1001, so it never replaces the lock notification on id 1002.
     */
    private fun showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "reminder_channel_id",
                "Reminder Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Notifies user after inactivity"

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(context, StartActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("notification_tapped", true)
        }

        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(context, "reminder_channel_id")
            .setSmallIcon(R.mipmap.newicon)
            .setContentTitle(context.getString(R.string.noti_24_hour_title))
            .setContentText(context.getString(R.string.noti_24_hour_des))
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        NotificationManagerCompat.from(context).notify(1001, builder.build())
    }

    companion object {

        /**
         * Because of REPLACE below, any pending run under this name is cancelled, so at most one
         * reminder stays queued.
         */
        private const val UNIQUE_WORK_NAME = "reminder_notification_work"
        fun scheduleNextReminder(context: Context) {
            try {

                // Returns before stamping or queuing, so the chain ends after the current run.
                if (!MyApplication.is24HourNotification()){
                    Log.d("ReminderWorker", "remote=${MyApplication.is24HourNotification()}")
                    return
                }
                val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                // Example: a call at 09:00 stamps 09:00 and queues a run for no earlier than 09:00
                // the next day. If it starts at 09:05, 24 h 5 min have elapsed, which passes the
                // threshold. Any call before then moves both the stamp and the queued run.
                prefs.edit().putLong("last_opened", System.currentTimeMillis()).apply()

                val request = OneTimeWorkRequest.Builder(ReminderNotificationWorker::class.java)
                    .setInitialDelay(24, TimeUnit.HOURS)
                    .build()

                WorkManager.getInstance(context).enqueueUniqueWork(
                    UNIQUE_WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    request
                )

                Log.d("ReminderWorker", "Next reminder scheduled.")
            } catch (e: Exception) {
                // Errors are logged and swallowed, so doWork still returns success.
                Log.e("ReminderWorker", "Failed to schedule reminder: ${e.localizedMessage}", e)
            }
        }
    }

}
