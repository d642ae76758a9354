// Stands for the equality of two KeyEventType values (KeyEventType.equals-impl0).
package h4

object r6 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}
