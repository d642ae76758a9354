/*
 * App-wide state flows and plain readers of the development switch, all held on one object.
 */
package app.media

import events.AppEvents
import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide flags. Callers reach them directly or through `instance` / `shared`. */
object FeatureFlags {
    /**
     * instance and shared both return the object itself, so every route reaches the same flows.
     */
    val instance: FeatureFlags get() = this
    val shared: FeatureFlags get() = this

    /** The development switch (StartupHandler kind 9): short timers, analytics to the debug log. */
    @get:JvmName("isEnabledFlow")
    val isEnabled = MutableStateFlow(false)

    /**
     * isEnabled() and isDevelopment() read the same flow value. The JvmName gives the property
     * getter a JVM name distinct from the function's.
     */
    fun isEnabled(): Boolean = isEnabled.value

    fun isDevelopment(): Boolean = isEnabled.value

    /** A share is under way. */
    val inProgress = MutableStateFlow(false)

    /** Set by AppContext.handleIntent when the app is opened from a reminder notification. */
    val openedFromNotification = MutableStateFlow(false)

    /** A message for the user (billing errors): the root's snackbar message. */
    val messageFlow get() = AppEvents.snackbarMessage

    val monthlySubscription = MutableStateFlow(false)
}
