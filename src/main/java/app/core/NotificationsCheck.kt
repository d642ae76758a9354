/*
 * Provides two notification checks. The first tells whether the app may show notifications now.
 * The second tells whether a new permission request should be preceded by a rationale.
 */
package app.core

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import app.media.AppContext

object NotificationsCheck {
    fun hasPermission(): Boolean = NotificationManagerCompat.from(AppContext.getApp()).areNotificationsEnabled()
}

/**
 * Below API 33 there is no runtime POST_NOTIFICATIONS permission, so the answer there is always
 * false.
 */
object NotificationsPromptCheck {
    /** Whether the system would still show the notifications permission prompt with a rationale. */
    fun shouldPrompt(): Boolean = Build.VERSION.SDK_INT >= 33 &&
        ActivityCompat.shouldShowRequestPermissionRationale(AppContext.mainActivity, Manifest.permission.POST_NOTIFICATIONS)
}
