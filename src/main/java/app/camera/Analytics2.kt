package app.camera

import app.media.AppInfo
import app.media.FeatureFlags
import app.util.Logger

object Analytics2 : AnalyticsTracker {
    @JvmField
    val instance: Analytics2 = this

    /**
     * The delegate is chosen once, when this object is first accessed.
     */
    val delegate: AnalyticsTracker = if (FeatureFlags.isDevelopment()) {
        AnalyticsLogger
    } else {
        Analytics
    }
    var lastTag = ""
    var cachedSource = ""
    /**
     * This block runs after delegate is initialised, which trackEvent depends on. The flag is
     * saved before tracking, so the event fires once per preferences store.
     */
    init {
        Logger.log(LogLevel.VERBOSE, "Platform: ${AppInfo.platform}")
        val firstLaunch = AppPreferences.getBoolean("didFirstLaunch")
        if (!firstLaunch) {
            AppPreferences.putBoolean("didFirstLaunch", true)
            logEvent("Launch First Time", null)
        }
    }

    /**
     * Tracks an event.
     *
     * @param event Event name
     * @param properties Event properties
     */
    override fun logEvent(event: String, properties: Map<String, Any>?) {
        delegate.logEvent(event, properties)
    }

    /**
     * Sets a user property.
     *
     * @param property Property name
     * @param value Property value
     */
    override fun setUserProperty(property: String, value: String) {
        delegate.setUserProperty(property, value)
    }

    /**
     * Adds one to a counter property.
     *
     * @param property Property name
     */
    override fun incrementUserProperty(property: String) {
        delegate.incrementUserProperty(property)
    }

    fun trackTap(tag: String) {
        lastTag = tag
        // Counts the tap in the per-tag counter before reporting it.
        incrementUserProperty("${tag}_tap_times")
        logEvent("Function Tap", mapOf("func" to tag))
    }
}
