// Stands for androidx.compose.ui.unit.IntSize on packed values: `a(width, height)` packs it, `b`
// is toSize() (a packed Size).
package h4

object x_2 {
    @JvmStatic
    fun a(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun b(packed: Long): Long = U4_2.a((packed shr 32).toInt().toFloat(), packed.toInt().toFloat())
}
