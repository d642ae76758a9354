// Stands for the graphics helper compiled code calls here: `p` the FilterQuality equality on its
// Int value.
package g0

object r_2 {
    @JvmStatic
    fun p(first: Int, second: Int): Boolean = first == second
}
