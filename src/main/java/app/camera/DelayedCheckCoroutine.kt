/*
 * Waits one second, then stores whether notifications can be posted now.
 */
package app.camera

import kotlinx.coroutines.delay

private suspend fun delayedCheck(store: StringStore) {
  delay(1_000L)
  NotificationScheduler.canPostNotifications().let { store.set(it) }
}
