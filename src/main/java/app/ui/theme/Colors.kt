/*
 * The secondary grey shared by the paywall footer links and the pager dots.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

val SecondaryTextColor = Color(0xFF8E8E93)
