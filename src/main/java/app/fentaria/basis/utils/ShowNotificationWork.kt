/*
 * Worker that posts a tap-to-open notification showing a passed-in message, then asks
 * NotificationScheduler for the next one a day later. doWork checks permission, reads the input
 * data, ensures the channel exists on Android O and above, builds and posts the notification, then
 * reschedules.
 */
package app.fentaria.basis.utils

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.fentaria.basis.R
import app.subscription.Logger
import app.camera.LogLevel
import app.camera.NotificationScheduler
import app.subscription.NotificationChannels
import app.media.PdfManager
import app.media.FeatureFlags
import androidx.work.ListenableWorker.Result
import kotlin.time.Duration.Companion.days
import theme.NotificationColor

class ShowNotificationWork(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {

    val notificationManager = NotificationManagerCompat.from(appContext)

    override suspend fun doWork(): Result {
        // Without permission the worker returns failure, so nothing is posted and no next
        // notification is scheduled.
        if (!NotificationScheduler.canPostNotifications()) {
            Logger.log(LogLevel.WARN, "ShowNotificationWork: don't have Manifest.permission.POST_NOTIFICATIONS")
            return Result.failure()
        }

        // Input must carry a String under "message"; if it is absent or of another type, !! throws
        // and the work ends with an exception.
        val message = (inputData.keyValueMap["message"] as? String)!!


        val context = applicationContext
        val notificationManager = NotificationManagerCompat.from(context)

        // Channels exist only from API 26; the channel is created once, when lookup by this id
        // returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel("subscription_channel_id")
            if (channel == null) {
                notificationManager.createNotificationChannel(NotificationChannels.create())
            }
        }

        val notifyIntent =
                context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                        .apply { putExtra("fromNotification", System.currentTimeMillis()) }

        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // each run; FLAG_IMMUTABLE is required when targeting Android 12 and above.
        val notifyPendingIntent = PendingIntent.getActivity(
                context,
                1,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(
                context,
                "subscription_channel_id"
        )

        builder.setColor(NotificationColor.toArgb())
        builder.setSmallIcon(R.drawable.ic_clear_24)
        builder.setAutoCancel(true)
        builder.setContentIntent(notifyPendingIntent)

        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        builder.setContentText(message)

        val notification = builder.build()

        // The fixed id 234 makes each new notification replace the previous one instead of
        // stacking.
        this.notificationManager.notify(234, notification)

        PdfManager.repository
        FeatureFlags.monthlySubscription
        // Schedule the next notification one day from now
        NotificationScheduler.scheduleNotification(System.currentTimeMillis() + 1.days.inWholeMilliseconds, false)
        return Result.success()
    }
}
