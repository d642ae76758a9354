/*
 * pending is a getter, so each access reads FeatureFlags.openedFromNotification afresh and returns
 * the flag holder itself.
 */
package notification

import app.media.FeatureFlags

/** Whether a notification click is waiting to be handled: set by AppContext.handleIntent. */
object NotificationCenter {
    val pending get() = FeatureFlags.openedFromNotification
}
