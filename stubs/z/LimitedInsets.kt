// Stands for androidx.compose.foundation.layout.LimitInsets, i.e. `insets.only(sides)`, with the
// sides as the WindowInsetsSides bit mask (Top 16, Bottom 32, Left 10, Right 5, Start 9, End 6).
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

class LimitedInsets(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(sidesOf(sides))

/**
 * Here reduce throws when the mask matches none of the six sides, 0 included, while
 * WindowInsets.only accepts any sides.
 */
private fun sidesOf(mask: Int): WindowInsetsSides = listOf(
    16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom, 10 to WindowInsetsSides.Left,
    5 to WindowInsetsSides.Right, 9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End,
).filter { (bits, _) -> mask and bits == bits }.map { it.second }.reduce(WindowInsetsSides::plus)
