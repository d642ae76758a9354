// Stands for Color(Long) as compiled code uses it; a colour is the packed value of
// androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color

object GraphicsUtils {
    /** Color(argb): the packed colour for an 0xAARRGGBB value. */
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
