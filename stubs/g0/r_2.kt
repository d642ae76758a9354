// Stands for the graphics helpers compiled code calls here: `f()` the Paint() factory, `p` the
// FilterQuality equality on its Int value.
package g0

import androidx.compose.ui.graphics.Paint

object r_2 {
    @JvmStatic
    fun f(): Z5.g_2 = Z5.g_2(Paint())

    @JvmStatic
    fun p(first: Int, second: Int): Boolean = first == second
}
