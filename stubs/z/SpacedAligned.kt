// Stands for Arrangement.SpacedAligned: `SpacedAligned(space, rtlMirror, alignment)` is
// Arrangement.spacedBy(space.dp, alignment) for a Row.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Ignores rtlMirror, while spacedBy always mirrors in right-to-left layouts.
 */
data class SpacedAligned(val space: Float, val rtlMirror: Boolean, val alignment: SpacedAlignment) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, alignment.alignment)
