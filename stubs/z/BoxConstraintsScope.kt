// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope as compiled code reads it:
// `maxHeightDp()` is maxHeight and `maxWidthDp()` maxWidth, in dp.
package z

import androidx.compose.foundation.layout.BoxWithConstraintsScope

data class BoxConstraintsScope(private val scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun maxHeightDp(): Float = maxHeight.value

    fun maxWidthDp(): Float = maxWidth.value
}
