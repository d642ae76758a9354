package app.media

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * App-wide flags.
 */
object FeatureFlags {
    /**
     * Set when the app was opened from a reminder notification not seen before.
     */
    val openedFromNotification = MutableStateFlow(false)
}
