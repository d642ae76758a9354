/*
 * Takes the same AnalyticsTracker calls as Analytics but only writes each one as a DebugLog line
 * under ANALYTICS.
 */
package app.camera

import app.subscription.DebugLog

object AnalyticsLogger : AnalyticsTracker {
    override fun logEvent(event: String, map: Map<String, Any>?) {
        // A null map adds nothing after the event name.
        DebugLog.log(LogCategory.ANALYTICS, "logEvent: $event ${map?.toString().orEmpty()}")
    }

    override fun setUserProperty(property: String, value: String) {
        DebugLog.log(LogCategory.ANALYTICS, "setUserProperty: $property = $value")
    }

    override fun incrementUserProperty(property: String) {
        DebugLog.log(LogCategory.ANALYTICS, "incrementUserProperty: $property")
    }
}
