// Stands for foundation-layout's LimitInsets: insets kept to the sides a WindowInsetsSides mask
// names (Start 0x09, End 0x06, Top 0x10, Bottom 0x20), i.e. insets.only(sides).
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

class LimitedInsets(source: WindowInsets, sides: Int) {
    val insets: WindowInsets = source.only(
        listOf(
            0x09 to WindowInsetsSides.Start,
            0x06 to WindowInsetsSides.End,
            0x10 to WindowInsetsSides.Top,
            0x20 to WindowInsetsSides.Bottom,
        ).filter { (bits, _) -> sides and bits == bits }.map { it.second }.reduce { all, side -> all + side }
    )
}
