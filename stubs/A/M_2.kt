// Stands for androidx.compose.ui.graphics.drawscope.DrawTransform: `r` is inset(left, top, right,
// bottom).
package A

import androidx.compose.ui.graphics.drawscope.DrawTransform

class M_2(private val transform: DrawTransform) {
    fun r(left: Float, top: Float, right: Float, bottom: Float) = transform.inset(left, top, right, bottom)
}
