// Stands for the equality of two packed TextRange values (TextRange.equals-impl0).
package G0

object L {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
