// Stands for androidx.compose.ui.geometry.Size as compiled code reads it: boxed, `a` is the packed
// value; `d` and `b` read the width and the height from a packed value.
package f0

class f_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun b(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
