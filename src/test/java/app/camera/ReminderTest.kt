/*
 * Robolectric tests of the reminder notification. Scheduling enqueues unique work carrying a
 * message and a delay. The worker posts the notification and queues the next reminder about a day
 * later. A denied permission means nothing is posted or queued, and a tap on the notification
 * opens the paywall once. Helpers read the queued work's stored spec and run the worker with the
 * main looper pumped.
 */
package app.camera

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.fentaria.basis.utils.ShowNotificationWork
import app.media.AppContext
import app.media.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

@RunWith(AndroidJUnit4::class)
class ReminderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each use reads the shadow of the current NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun testWorkManager() {
        // Installs a test WorkManager, so the unique work can be queried and its spec read from
        // its database.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    /**
     * Launches the block on Dispatchers.Main and idles the main looper every 5 ms until a result
     * is set, because the main looper runs posted work only when idled. getOrThrow rethrows any
     * failure.
     */
    private fun <T> onMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        GlobalScope.launch(Dispatchers.Main) { result = runCatching { block() } }
        while (result == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!.getOrThrow()
    }

    private fun pendingReminder(): Pair<String, Long> {
        // Exactly one ENQUEUED work must exist under the unique name; single throws otherwise.
        val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("name_ShowNotificationWorkTag").get()
            .single { it.state == WorkInfo.State.ENQUEUED }
        // The stored spec holds the input message and the initial delay, so it is read by the
        // work's id.
        val spec = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!
        return spec.input.getString("message")!! to spec.initialDelay
    }

    private fun runWorker(message: String): ListenableWorker.Result {
        // Builds the worker directly with the message as input, without the queue, and runs doWork
        // through onMain.
        val worker = TestListenableWorkerBuilder<ShowNotificationWork>(app as Context)
            .setInputData(workDataOf("message" to message)).build()
        return onMain { worker.doWork() }
    }

    @Test
    fun theWorkerPostsTheReminderAndQueuesTheNextForADayLater() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The target is 5 minutes ahead, and time passes before the delay is computed, so it lands
        // between 4 and 5 minutes.
        onMain { NotificationScheduler.scheduleReminder(System.currentTimeMillis() + 5.minutes.inWholeMilliseconds) }
        val (message, delay) = pendingReminder()
        assertTrue(message.isNotBlank())
        assertTrue(delay in 4.minutes.inWholeMilliseconds..5.minutes.inWholeMilliseconds)

        assertEquals(ListenableWorker.Result.success(), runWorker(message))

        val posted = notifications.allNotifications.single()
        assertEquals("subscription_channel_id", posted.channelId)
        assertEquals(message, posted.extras.getCharSequence("android.text").toString())
        // After the worker runs, the newly queued delay must exceed 86,400,000 − 60,000 =
        // 86,340,000 ms.
        assertTrue(pendingReminder().second > 1.days.inWholeMilliseconds - 1.minutes.inWholeMilliseconds)
    }

    @Test
    fun withoutThePermissionNothingIsPostedOrQueued() {
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS")
        // Without the permission the worker returns failure, and the assertions after it check
        // that nothing follows.
        assertEquals(ListenableWorker.Result.failure(), runWorker("Push"))
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("name_ShowNotificationWorkTag").get().isEmpty())
    }

    @Test
    fun tappingTheNotificationOpensThePaywallOncePerNotification() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        runWorker("Push")
        // savedIntent is the Intent inside the notification's content PendingIntent, which is
        // replayed here as a tap.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        var opened = 0
        // The counting collector resets the flag after each open, so only a new true value can
        // count again. It is wrapped in ConfigCollector with 5.
        val paywall = ConfigCollector(FlowCollector { opened++; FeatureFlags.openedFromNotification.value = false }, 5)
        val job = GlobalScope.launch(Dispatchers.Main) { FeatureFlags.openedFromNotification.collect(paywall) }

        // The same intent is handled twice with the looper idled after each, so a second delivery
        // must not open the paywall again.
        AppContext.handleIntent(tap)
        shadowOf(Looper.getMainLooper()).idle()
        AppContext.handleIntent(tap)
        shadowOf(Looper.getMainLooper()).idle()
        // Cancels the collection so it does not outlive the test.
        job.cancel()
        assertEquals(1, opened)
    }
}
