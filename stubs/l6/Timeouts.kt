// Stands for Ktor's HttpTimeout config (F_2: b = connect, c = socket timeout in ms) and the
// plugin's logger (J_2.a).
package l6

class F_2(@JvmField val b: Long?, @JvmField val c: Long?)

object J_2 {
    @JvmField
    val a: Any? = null
}
