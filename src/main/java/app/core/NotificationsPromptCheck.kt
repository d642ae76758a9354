package app.core

import app.media.FeatureFlags

/** Whether the notifications page shows whatever the config says: the development switch. */
object NotificationsPromptCheck {
    fun shouldPrompt(): Boolean = FeatureFlags.instance.isDevelopment()
}
