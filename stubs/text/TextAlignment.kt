// Stands for androidx.compose.ui.text.style.TextAlign built from its value (1 Left, 2 Right,
// 3 Center, 4 Justify, 5 Start, 6 End).
package text

import androidx.compose.ui.text.style.TextAlign

class TextAlignment(val value: Int) {
    val textAlign: TextAlign get() = TextAlign.values()[value - 1]
}
