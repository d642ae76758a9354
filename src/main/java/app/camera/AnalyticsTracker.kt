/*
 * Defines the calls every analytics destination accepts: events with optional parameters, user
 * properties that are set outright, and counters raised by one.
 */
package app.camera

/** An analytics destination: Analytics, AnalyticsLogger, and Analytics2 that picks one of them. */
interface AnalyticsTracker {
    fun logEvent(event: String, map: Map<String, Any>?)

    fun setUserProperty(property: String, value: String)

    /** Adds one to a counter property ("<name>_times"). */
    fun incrementUserProperty(property: String)
}
