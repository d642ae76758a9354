package app.camera

private suspend fun setFlag(count: Long) {
  // The count is passed through unchanged. The flag is always true here.
  NotificationScheduler.instance.scheduleNotification(count, true)
}
