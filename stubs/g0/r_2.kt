// Stands for the graphics helpers compiled code calls here: `f()` the Paint() factory, `p` the
// FilterQuality equality on its Int value, `B` Rect.toAndroidRect().
package g0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toAndroidRect

object r_2 {
    @JvmStatic
    fun f(): Z5.g_2 = Z5.g_2(Paint())

    @JvmStatic
    fun p(first: Int, second: Int): Boolean = first == second

    @JvmStatic
    fun B(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
