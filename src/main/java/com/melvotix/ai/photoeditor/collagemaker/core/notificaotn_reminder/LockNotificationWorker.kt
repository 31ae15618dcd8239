/*
 * Builds one rotating reminder notification each time WorkManager runs this worker, in one of two
 * variants. doWork checks whether the keyguard is showing and the app may draw overlays. Only when
 * both hold does it use the variant whose full-screen intent opens LockScreenActivity2; otherwise
 * it uses the variant whose full-screen intent opens StartActivity. Both variants read the shared
 * DailyCounterNotification counter, pick a title, body and preview image from it, then advance or
 * reset it. Both post on the same channel under id 1002, so each post replaces the one before.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.notificaotn_reminder

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DailyCounterNotification
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.LockScreenActivity2
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity
import java.util.Locale

class LockNotificationWorker(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    /**
     * Returns success once a notification is posted, and retry on any exception, so WorkManager
     * runs the worker again after its backoff delay.
     */
    override fun doWork(): Result {
        return try {



            val keyguardManager = context.getSystemService(KeyguardManager::class.java)
            // An unlocked device always gets the plain variant; the overlay check only matters
            // while the keyguard is showing.
            if (keyguardManager.isKeyguardLocked) {
                if (Settings.canDrawOverlays(context)){
                    showNotification()
                }else{
                    showNormalNotification()
                }
            } else {
                showNormalNotification()
            }

            Result.success()
        } catch (e: Exception) {
            Log.e("ReminderWorker", "Error running ReminderWorker: ${e.localizedMessage}", e)
            Result.retry()
        }
    }

    /**
     * Posts the locked-screen variant. Its content intent opens StartActivity with the counter
     * value, while its full-screen intent targets LockScreenActivity2, which the system may launch
     * directly while the device is locked instead of only showing the notification.
     */
    private fun showNotification() {
        val intent = Intent(context, LockScreenActivity2::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Request code 0 is also used for the StartActivity PendingIntent below, but the two do
        // not collide because their intents name different activities.
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val tier1Title1 = context.getString(R.string.noti_tier1_title1)
        val tier1Content = context.getString(R.string.noti_tier1_body1)
        val tier1Image = R.drawable.im_notil11

        // The value read here chooses the message and also becomes the count extra, so the extra
        // carries the value from before the update below. Traced: 0 shows set 1 and increments, 1
        // shows set 2 and increments, 2 shows set 3 and resets the counter.
        val counter = DailyCounterNotification.getCounter(context)
        val (title1, description, previewImage) = when (counter) {
            0 -> {
                DailyCounterNotification.incrementCounter(context)
                Triple(
                    context.getString(R.string.noti_tier1_title1) ?: "",
                    context.getString(R.string.noti_tier1_body1) ?: "",
                    R.drawable.im_notol1
                )
            }

            1 -> {
                DailyCounterNotification.incrementCounter(context)
                Triple(
                    context.getString(R.string.noti_tier1_title2) ?: "",
                    context.getString(R.string.noti_tier1_body2) ?: "",
                    R.drawable.im_noti_l2
                )
            }

            2 -> {
                DailyCounterNotification.resetCounter(context)
                Triple(
                    context.getString(R.string.noti_tier1_title3) ?: "",
                    context.getString(R.string.noti_tier1_body3) ?: "",
                    R.drawable.im_noti_l3
                )
            }

            else -> {
                // Any value outside 0 to 2 shows a separate fallback message and also resets the
                // counter.
                DailyCounterNotification.resetCounter(context)
                Triple(
                    context.getString(R.string.ur_orignal_photo_mid) ?: "",
                    context.getString(R.string.fixed_it_want_see) ?: "",
                    R.drawable.im_notol1
                )
            }
        }


        // Channels exist only from Android 8.0. Creating an existing channel again leaves its
        // importance unchanged; on older versions, urgency comes from setPriority below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "lock-noti_id",
                "lock-noti-name",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Notifies user after inactivity"
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }


        // NEW_TASK together with CLEAR_TASK makes a tap start StartActivity in a fresh task,
        // dropping any activities the app already had open.
        val toHome = Intent(context, StartActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("isLockNoti", true)
            putExtra("count", counter)
        }
        // FLAG_UPDATE_CURRENT is needed because extras are not compared when PendingIntents are
        // matched. Without it, a PendingIntent created on an earlier run would keep its old count
        // extra.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, toHome,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


        val smallLayout = RemoteViews(context.packageName, R.layout.layout_notii_collpased)
        smallLayout.setTextViewText(R.id.title, title1)
        smallLayout.setTextViewText(R.id.description, description)


        // Only the expanded layout gets the preview image; the collapsed one shows just the title
        // and body.
        val bigltLayout = RemoteViews(context.packageName, R.layout.layout_notii_expanded)
        bigltLayout.setTextViewText(R.id.title, title1)
        bigltLayout.setTextViewText(R.id.description, description)
        bigltLayout.setImageViewResource(R.id.previewImage, previewImage)


        // DecoratedCustomViewStyle draws the system header around the custom layouts.
        // CATEGORY_CALL, together with the full-screen intent flagged high priority, marks the
        // post as urgent.
        val builder = NotificationCompat.Builder(
            context,
            "lock-noti_id"
        ).setSmallIcon(R.mipmap.newicon)
            .setContentTitle(title1)
            .setContentText(description)
            .setCustomContentView(smallLayout)
            .setCustomBigContentView(bigltLayout)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .setAutoCancel(true)


        // Because showNormalNotification uses the same id, whichever variant runs replaces one
        // still showing. The reminder worker's id 1001 is separate.
        NotificationManagerCompat.from(context).notify(1002, builder.build())
    }

    /**
     * Posts the same rotating message as showNotification. It differs only in its full-screen
     * intent, which opens StartActivity.
     */
    private fun showNormalNotification() {
        val intent = Intent(context, StartActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // This intent has the same component and request code as toHome below, and flags and
        // extras are ignored when PendingIntents are matched. Both calls therefore resolve to one
        // PendingIntent, and the later FLAG_UPDATE_CURRENT call gives it the isLockNoti and count
        // extras too.
        val contentPendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val tier1Title1 = context.getString(R.string.noti_tier1_title1)
        val tier1Content = context.getString(R.string.noti_tier1_body1)
        val tier1Image = R.drawable.im_notil11

        // This is the same counter that showNotification advances, so the rotation continues
        // whichever variant runs.
        val counter = DailyCounterNotification.getCounter(context)
        val (title1, description, previewImage) = when (counter) {
            0 -> {
                DailyCounterNotification.incrementCounter(context)
                Triple(
                    context.getString(R.string.noti_tier1_title1) ?: "",
                    context.getString(R.string.noti_tier1_body1) ?: "",
                    R.drawable.im_notol1
                )
            }

            1 -> {
                DailyCounterNotification.incrementCounter(context)
                Triple(
                    context.getString(R.string.noti_tier1_title2) ?: "",
                    context.getString(R.string.noti_tier1_body2) ?: "",
                    R.drawable.im_noti_l2
                )
            }

            2 -> {
                DailyCounterNotification.resetCounter(context)
                Triple(
                    context.getString(R.string.noti_tier1_title3) ?: "",
                    context.getString(R.string.noti_tier1_body3) ?: "",
                    R.drawable.im_noti_l3
                )
            }

            else -> {
                DailyCounterNotification.resetCounter(context)
                Triple(
                    context.getString(R.string.ur_orignal_photo_mid) ?: "",
                    context.getString(R.string.fixed_it_want_see) ?: "",
                    R.drawable.im_notol1
                )
            }
        }


        // Same channel id as showNotification, so both variants share one user-visible channel
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "lock-noti_id",
                "lock-noti-name",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Notifies user after inactivity"
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }


        val toHome = Intent(context, StartActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("isLockNoti", true)
            putExtra("count", counter)
        }
        val pendingIntent = PendingIntent.getActivity(
            context, 0, toHome,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


        val smallLayout = RemoteViews(context.packageName, R.layout.layout_notii_collpased)
        smallLayout.setTextViewText(R.id.title, title1)
        smallLayout.setTextViewText(R.id.description, description)


        val bigltLayout = RemoteViews(context.packageName, R.layout.layout_notii_expanded)
        bigltLayout.setTextViewText(R.id.title, title1)
        bigltLayout.setTextViewText(R.id.description, description)
        bigltLayout.setImageViewResource(R.id.previewImage, previewImage)


        val builder = NotificationCompat.Builder(
            context,
            "lock-noti_id"
        ).setSmallIcon(R.mipmap.newicon)
            .setContentTitle(title1)
            .setContentText(description)
            .setCustomContentView(smallLayout)
            .setCustomBigContentView(bigltLayout)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(contentPendingIntent, true)
            .setAutoCancel(true)


        NotificationManagerCompat.from(context).notify(1002, builder.build())
    }

    /**
     * Maps the region of the default locale, not the device's location, to a tier label. A locale
     * without a region yields an empty code and lands in TIER3. uppercase() ignores the default
     * locale, so the comparison behaves the same under any language.
     */
    fun getUserTier(): String {
        val country = Locale.getDefault().country.uppercase() // e.g., "US", "BR", etc.
        return when (country) {
            "US", "UK", "GB", "JP" -> "TIER1"   // Tier 1: US, UK, Japan
            "BR", "ID", "TH" -> "TIER2"                   // Tier 2: Brazil, Indonesia, Thailand
            else -> "TIER3"                                // Tier 3: All other countries
        }
    }

}
