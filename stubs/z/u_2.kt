// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope as compiled code reads it:
// `b()` is maxHeight and `c()` maxWidth, in dp.
package z

import androidx.compose.foundation.layout.BoxWithConstraintsScope

data class u_2(private val scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun b(): Float = maxHeight.value

    fun c(): Float = maxWidth.value
}
