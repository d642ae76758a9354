// Stands for androidx.compose.ui.text.style.TextAlign, boxed: its value 1..6 is Left, Right,
// Center, Justify, Start, End (the order of TextAlign.values()).
package R0

import androidx.compose.ui.text.style.TextAlign

class g_2(@JvmField val value: Int) {
    val align: TextAlign get() = TextAlign.values()[value - 1]
}
