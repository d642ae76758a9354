// Stand-ins for compiled member names (FontWeight.p / .q, Typography.g / .j) read by the card and row files.
package app.files.ui2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

internal val FontWeight.Companion.p: FontWeight get() = Bold
internal val FontWeight.Companion.q: FontWeight get() = ExtraBold
internal val Typography.g: TextStyle get() = titleLarge
internal val Typography.j: TextStyle get() = bodyLarge
