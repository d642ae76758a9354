// Stands for androidx.compose.ui.geometry.Rect(offset, size) on packed values.
package h4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object PackedRects {
    @JvmStatic
    fun rect(offset: Long, size: Long): Rect = Rect(
        Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())),
        Size(f0.BoxedSize.width(size), f0.BoxedSize.height(size)),
    )
}
