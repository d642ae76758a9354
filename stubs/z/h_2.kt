// Stands for Arrangement.SpacedAligned: `h_2(space, rtlMirror, alignment)` is
// Arrangement.spacedBy(space.dp, alignment) for a Row.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

data class h_2(val space: Float, val rtlMirror: Boolean, val alignment: j_2) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, alignment.alignment)
