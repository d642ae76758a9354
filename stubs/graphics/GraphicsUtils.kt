// Stands for Color(Long) and RectangleShape as compiled code uses them; a colour is the packed
// value of androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object GraphicsUtils {
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /** Color(argb): the packed colour for an 0xAARRGGBB value. */
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
