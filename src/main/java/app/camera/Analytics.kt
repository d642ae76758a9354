/*
 * Sends analytics events and user properties to the Amplitude instance held by AnalyticsClient.
 * Its init block runs once, on first access to the object, and does two optional setup steps. It
 * connects an InstallReferrerClient when the "getInstallSource" preference is false. If Amplitude
 * has no user id and PdfManager's service is a SynchronizedStore, it collects that store's id flow
 * through ConfigCollectorCoroutine into UserIdCollector, which sets the id.
 */
package app.camera

import app.analytics.AnalyticsClient
import app.billing.SynchronizedStore
import app.media.AnalyticsModule
import app.media.PdfManager
import app.paywall.StartupHandler
import app.referrer.ReferrerListener
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.events.Identify
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

public object Analytics : AnalyticsTracker {
    /**
     * UserIdCollector reaches Amplitude through this field.
     */
    val analyticsClient: AnalyticsClient = AnalyticsModule.analyticsClient

    val featureFlags: AppPreferences = AppPreferences

    init {
        if (!featureFlags.getBoolean("getInstallSource")) {
            val onSuccess = StartupHandler(3)
            val app = analyticsClient.application
            val referrerClient = InstallReferrerClient.newBuilder(app).build()
            // The listener is given both the client and the handler, and the connection result is
            // handled there.
            referrerClient.startConnection(ReferrerListener(12, onSuccess, referrerClient))
        }

        // Without a user id yet, take it from the store's id flow once it arrives.
        if (analyticsClient.amplitude.getUserId() == null) {
            val service = PdfManager.pdfService
            // Any other service type leaves the user id unset.
            if (service is SynchronizedStore) {
                // GlobalScope has no owner that cancels it, so collection runs on the main thread
                // for as long as the flow emits.
                GlobalScope.launch(Dispatchers.Main) {
                    ConfigCollectorCoroutine(service).collect()
                }
            }
        }
    }

    override fun logEvent(event: String, map: Map<String, Any>?) {
        val amplitude = analyticsClient.amplitude
        val baseEvent = BaseEvent()
        baseEvent.eventType = event
        // A null map leaves the properties null; otherwise a mutable copy is passed, since the
        // property type takes nullable values.
        baseEvent.eventProperties = map?.toMutableMap<String, Any?>()
        amplitude.track(baseEvent)
    }

    override fun setUserProperty(property: String, value: String) {
        val identify = Identify()
        identify.set(property, value)
        analyticsClient.amplitude.identify(identify)
    }

    override fun incrementUserProperty(property: String) {
        val identify = Identify()
        // add raises the stored value by 1 instead of replacing it as set does.
        identify.add(property, 1)
        analyticsClient.amplitude.identify(identify)
    }
}
