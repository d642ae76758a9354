// Stands for androidx.compose.ui.unit.IntSize on packed values: `intSize(width, height)` packs it,
// `toSize` is toSize() (a packed Size).
package h4

object PackedIntSizes {
    @JvmStatic
    fun intSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun toSize(packed: Long): Long = PackedSizes.size((packed shr 32).toInt().toFloat(), packed.toInt().toFloat())
}
