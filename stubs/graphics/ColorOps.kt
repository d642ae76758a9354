// Stands for Color.copy(alpha = …) on packed colours.
package graphics

import androidx.compose.ui.graphics.Color

object ColorOps {
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
