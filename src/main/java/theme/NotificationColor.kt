package theme

import androidx.compose.ui.graphics.Color

/** Accent colour of the reminder notification. */
val NotificationColor = Color(0xFF1E63D6)
