/*
 * Forwards to SystemBarPadding's toPaddingValues extension, with the caller choosing whether the
 * top and bottom insets are included.
 */
package app.ui

import app.video.SystemBarPadding
import app.video.SystemInsets

/** SystemBarPadding's inset padding under the name the OCR screen uses. */
object SystemInsetsPadding {
    fun paddingValues(insets: SystemInsets, top: Boolean, bottom: Boolean) =
        with(SystemBarPadding) { insets.toPaddingValues(includeTop = top, includeBottom = bottom) }
}
