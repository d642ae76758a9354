package app.core

import androidx.core.app.NotificationManagerCompat
import app.media.AppContext

object NotificationsCheck {
    fun hasPermission(): Boolean = NotificationManagerCompat.from(AppContext.getApp()).areNotificationsEnabled()
}
