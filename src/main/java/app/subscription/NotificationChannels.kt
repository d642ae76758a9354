/*
 * Builds the reminder notification channel with a fixed id and default importance. Its name is
 * read from resources when create is called.
 */
package app.subscription

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import app.fentaria.basis.R
import app.media.AppContext

/** The channel the reminder notifications are posted on. */
object NotificationChannels {
    /**
     * Only builds the channel object; this code does not register it with the system.
     */
    fun create(): NotificationChannelCompat =
        NotificationChannelCompat.Builder("subscription_channel_id", NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(AppContext.getApp().getString(R.string.notification_channel_reminders))
            .build()
}
