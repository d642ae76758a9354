// Stands for the graphics helper compiled code calls here: `areEqual` the FilterQuality equality on
// its Int value.
package g0

object FilterQualities {
    @JvmStatic
    fun areEqual(first: Int, second: Int): Boolean = first == second
}
