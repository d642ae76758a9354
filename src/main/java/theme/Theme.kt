/*
 * Theme values: the grey of a sale badge that is not highlighted, and a no-ripple indication
 * alias.
 */
package theme

import androidx.compose.ui.graphics.Color

val NeutralColor = Color(0xFF3A3A3C)

typealias NoRippleIndication = app.theme.NoIndication
