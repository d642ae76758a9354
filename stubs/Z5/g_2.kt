// Stands for androidx.compose.ui.graphics.Paint as compiled code sets it: `d` alpha, `g` the
// colour filter.
package Z5

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint

class g_2(@JvmField val paint: Paint) {
    fun d(alpha: Float) {
        paint.alpha = alpha
    }

    fun g(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }
}
