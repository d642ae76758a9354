// Stands for androidx.compose.foundation.layout.WindowInsets.
package z

import androidx.compose.foundation.layout.WindowInsets

class d0_2(insets: WindowInsets) : WindowInsets by insets
