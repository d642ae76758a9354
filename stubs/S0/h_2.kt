// Stands for androidx.compose.ui.unit.IntOffset on its packed value: `a` equals, `d` toString.
package S0

object h_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun d(packed: Long): String = "(${(packed shr 32).toInt()}, ${packed.toInt()})"
}
