// Stands for androidx.compose.foundation.layout.SizeKt as compiled code calls it (sizes in dp):
// `a` fillMaxWidth, `c` fillMaxSize, `b` height, `e` size, `f` size(w, h), `h` width,
// `j` wrapContentHeight.
package androidx.compose.foundation.layout

import Z.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val a: FillElement = o_2.of(Modifier.fillMaxWidth())

    @JvmField
    val c: FillElement = o_2.of(Modifier.fillMaxSize())

    @JvmStatic
    fun b(modifier: Modifier, height: Float): o_2 = o_2.of(modifier.height(height.dp))

    @JvmStatic
    fun e(modifier: Modifier, size: Float): o_2 = o_2.of(modifier.size(size.dp))

    @JvmStatic
    fun f(modifier: Modifier, width: Float, height: Float): o_2 = o_2.of(modifier.size(width.dp, height.dp))

    @JvmStatic
    fun h(modifier: Modifier, width: Float): o_2 = o_2.of(modifier.width(width.dp))

    @JvmStatic
    fun j(modifier: Modifier): o_2 = o_2.of(modifier.wrapContentHeight())
}
