/*
 * Checks whether notifications may be posted, and schedules one delayed notification through
 * WorkManager. scheduleNotification can first cancel the shown notification. It then obtains a
 * message on the main thread from thirty resource keys and passes it to ShowNotificationWork as
 * input data, delayed until the target time. Because the unique work name uses REPLACE, at most
 * one request stays pending and each call supersedes the last.
 */
package app.camera

import android.app.Application
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.fentaria.basis.utils.ShowNotificationWork
import app.i18n.ResourceKey
import app.media.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

object NotificationScheduler {
    val appContext: Application = AppContext.getApp()

    fun canPostNotifications(): Boolean {
        // Below API 33 no runtime permission is needed. From 33 on, the check passes only on 0,
        // which is PackageManager.PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") == 0
    }

    /** The reminder at timeMs, in place of any pending or shown one. */
    suspend fun scheduleReminder(timeMs: Long) = setFlag(timeMs)

    suspend fun scheduleNotification(timeMs: Long, cancelExisting: Boolean) {
        if (cancelExisting) {
            // Removes the notification posted with a null tag and id 234 before the new one is
            // queued.
            NotificationManagerCompat.from(appContext).cancel(null, 234)
        }

        val phraseKeys = listOf(
            ResourceKey("Push 1"), ResourceKey("Push 2"), ResourceKey("Push 3"),
            ResourceKey("Push 4"), ResourceKey("Push 5"), ResourceKey("Push 6"),
            ResourceKey("Push 7"), ResourceKey("Push 8"), ResourceKey("Push 9"),
            ResourceKey("Push 10"), ResourceKey("Push 11"), ResourceKey("Push 12"),
            ResourceKey("Push 13"), ResourceKey("Push 14"), ResourceKey("Push 15"),
            ResourceKey("Push 16"), ResourceKey("Push 17"), ResourceKey("Push 18"),
            ResourceKey("Push 19"), ResourceKey("Push 20"), ResourceKey("Push 21"),
            ResourceKey("Push 22"), ResourceKey("Push 23"), ResourceKey("Push 24"),
            ResourceKey("Push 25"), ResourceKey("Push 26"), ResourceKey("Push 27"),
            ResourceKey("Push 28"), ResourceKey("Push 29"), ResourceKey("Push 30"),
        )

        // The phrase is picked on the main thread; the result is passed to the worker under the
        // "message" key.
        val message = withContext(Dispatchers.Main) { FetchProductCoroutine(phraseKeys).fetch() }
        // The delay is measured from now, so a timeMs 90,000 ms ahead of the clock gives a
        // 90-second delay. A timeMs already past gives a negative value.
        val delayMs = timeMs - System.currentTimeMillis()
        OneTimeWorkRequest.Builder(ShowNotificationWork::class.java)
            .addTag("ShowNotificationWorkTag")
            .setInputData(workDataOf("message" to message))
            .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
            .build()
            .let {
                // REPLACE cancels any unfinished work already queued under this name and puts this
                // request in its place.
                WorkManager.getInstance(appContext)
                    .enqueueUniqueWork("name_ShowNotificationWorkTag", ExistingWorkPolicy.REPLACE, it)
            }
    }
}
