/*
 * Forwards event logging to Analytics2, and instance returns the object itself.
 */
package common

import app.camera.Analytics2

/** The event log under the name the notification branch uses: Analytics2's events. */
object EventTracker {
    val instance: EventTracker get() = this

    fun log(event: String, properties: Map<String, Any>?) = Analytics2.logEvent(event, properties)
}
