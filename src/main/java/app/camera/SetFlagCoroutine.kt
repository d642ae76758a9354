/*
 * Schedules a notification for the given count, passing true as the flag.
 */
package app.camera

internal suspend fun setFlag(count: Long) {
  NotificationScheduler.scheduleNotification(count, true)
}
