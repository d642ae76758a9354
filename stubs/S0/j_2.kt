// Stands for androidx.compose.ui.unit.IntSize on its packed value: `a` equals, `d` toString.
package S0

object j_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun d(packed: Long): String = "${(packed shr 32).toInt()} x ${packed.toInt()}"
}
