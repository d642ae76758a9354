// Stands for androidx.compose.ui.text.font.FontStyle as compiled code compares it (as its Int
// value: 0 Normal, 1 Italic).
package L0

object i {
    @JvmStatic
    fun a(style: Int, other: Int): Boolean = style == other
}
