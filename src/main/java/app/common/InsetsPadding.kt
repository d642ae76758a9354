/*
 * Hands the insets and the chosen top and bottom edges on to SystemInsetsPadding.
 */
package app.common

import app.ui.SystemInsetsPadding
import app.video.SystemInsets

fun SystemInsets.toPaddingValues(top: Boolean, bottom: Boolean) = SystemInsetsPadding.paddingValues(this, top, bottom)
