// Stands for androidx.compose.ui.geometry.Size(width, height) as its packed value.
package h4

object U4_2 {
    @JvmStatic
    fun a(width: Float, height: Float): Long =
        (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xFFFFFFFFL)
}
