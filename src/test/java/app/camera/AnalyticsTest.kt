/*
 * Robolectric tests that check analytics calls reach the Amplitude client. A plugin records each
 * event the client processes, and awaitEvent polls those records. The tests cover a tap event with
 * its counter, a user property, a user id taken from a flow, and install properties taken from a
 * stub referrer client.
 */
package app.camera

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.paywall.StartupHandler
import app.referrer.ReferrerListener
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(AndroidJUnit4::class)
class AnalyticsTest {
    /**
     * Copy-on-write, because the client adds events from its own processing while the test thread
     * reads the list.
     */
    private val seen = CopyOnWriteArrayList<BaseEvent>()

    @Before
    fun watchTheClient() {
        // Sees each event as the real client processes it (uploads fail offline and stay queued).
        Analytics.analyticsClient.amplitude.add(object : Plugin {
            // An enrichment plugin sees every event in the pipeline, and returning the event
            // unchanged keeps it flowing.
            override val type = Plugin.Type.Enrichment
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent): BaseEvent {
                seen.add(event)
                return event
            }
        })
    }

    /**
     * Polls every 10 ms up to 3000 times, about 30 seconds, and returns the first recorded match.
     * The error lists every event seen.
     */
    private fun awaitEvent(match: (BaseEvent) -> Boolean): BaseEvent {
        repeat(3000) {
            seen.firstOrNull(match)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no such event in $seen")
    }

    /**
     * Identify events carry operations such as $set and $add as maps from property to value; this
     * returns one operation's map. The backslash escapes the dollar sign in Kotlin strings.
     */
    private fun userProperties(operation: String) =
        awaitEvent { it.eventType == "\$identify" && it.userProperties?.containsKey(operation) == true }
            .userProperties!![operation] as Map<*, *>

    @Test
    fun eventsPropertiesAndUserIdReachAmplitude() {
        Analytics2.trackTap("merge_pdf")
        val tap = awaitEvent { it.eventType == "Function Tap" }
        assertEquals(mapOf("func" to "merge_pdf"), tap.eventProperties)
        // The tap also adds 1 to a per-function counter through an $add identify, so repeated taps
        // accumulate.
        assertEquals(1, userProperties("\$add")["merge_pdf_tap_times"])

        Analytics2.setUserProperty("is_subscribed", "false")
        assertEquals("false", userProperties("\$set")["is_subscribed"])

        // Collecting a one-item flow drives UserIdCollector just as a real emission would.
        runBlocking { flowOf("user-42").collect(UserIdCollector) }
        val amplitude = Analytics.analyticsClient.amplitude
        // Setting the user id is not awaited, so this polls for up to about 30 seconds before the
        // assertion.
        repeat(3000) { if (amplitude.getUserId() == null) Thread.sleep(10) }
        assertEquals("user-42", amplitude.getUserId())
    }

    @Test
    fun referrerBecomesInstallProperties() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The shadow package manager reports a fixed installer, which gives install_source a known
        // value to compare against.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        // A stub client that is always ready and returns a fixed referrer without any connection.
        val client = object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) {}
            override fun endConnection() {}
            override fun getInstallReferrer() =
                ReferrerDetails(Bundle().apply { putString("install_referrer", "utm_source=google&gclid=abc") })
        }

        // The setup callback is called directly with OK, as a connected client would report.
        ReferrerListener(12, StartupHandler(3), client)
            .onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)

        // Waits for install_source, then merges every $set map seen, with later maps overriding,
        // because the properties may arrive in separate events.
        awaitEvent { (it.userProperties?.get("\$set") as? Map<*, *>)?.containsKey("install_source") == true }
        val set = seen.mapNotNull { it.userProperties?.get("\$set") as? Map<*, *> }.reduce { a, b -> a + b }
        assertEquals("utm_source=google&gclid=abc", set["install_referrer"])
        assertEquals("com.android.vending", set["install_source"])
        // The getInstallSource preference must also be set afterwards.
        assertEquals(true, AppPreferences.getBoolean("getInstallSource"))
    }
}
