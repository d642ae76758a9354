// Stands for androidx.compose.foundation.layout.SizeKt as compiled code calls it (sizes in dp):
// `a` fillMaxWidth, `c` fillMaxSize, `b` height, `e` size, `f` size(w, h), `h` width,
// `j` wrapContentHeight.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val a: FillElement = Modifier.fillMaxWidth()

    @JvmField
    val c: FillElement = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun e(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun f(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun h(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun j(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
