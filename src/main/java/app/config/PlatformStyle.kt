/*
 * Widgets ask here whether to take the iOS look; FeedbackHelper.isIos decides.
 */
package app.config

import app.media.FeedbackHelper

/** Whether the widgets take the iOS look. */
object PlatformStyle {
    fun isIosStyle(): Boolean = FeedbackHelper.isIos()
}
