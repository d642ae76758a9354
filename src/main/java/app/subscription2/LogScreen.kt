/*
 * Sends a screen-view event to Analytics2, named after the screen and with no properties.
 */
package app.subscription2

import app.camera.Analytics2

/** Reports that a screen was shown, under the screen's name. */
fun logScreen(screen: String) {
    Analytics2.logEvent(screen, null)
}
