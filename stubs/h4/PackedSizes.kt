// Stands for androidx.compose.ui.geometry.Size(width, height) as its packed value.
package h4

object PackedSizes {
    @JvmStatic
    fun size(width: Float, height: Float): Long =
        (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xFFFFFFFFL)
}
