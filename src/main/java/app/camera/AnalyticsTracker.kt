package app.camera

/**
 * An analytics destination. Its three calls go under two sets of names: Analytics and
 * AnalyticsLogger write logEvent, setUserProperty and incrementUserProperty; Analytics2 writes
 * trackEvent, setProperty and unsetProperty. Each set hands on to the other, so an implementation
 * writes one set and answers to both.
 */
interface AnalyticsTracker {
    fun logEvent(event: String, map: Map<String, Any>?) {
        trackEvent(event, map)
    }

    fun setUserProperty(property: String, value: String) {
        setProperty(property, value)
    }

    /** Adds one to a counter property ("<name>_times"). */
    fun incrementUserProperty(property: String) {
        unsetProperty(property)
    }

    fun trackEvent(event: String, properties: Map<String, Any>?) {
        logEvent(event, properties)
    }

    fun setProperty(property: String, value: String) {
        setUserProperty(property, value)
    }

    fun unsetProperty(property: String) {
        incrementUserProperty(property)
    }
}
