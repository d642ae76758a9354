// Stands for androidx.compose.ui.geometry.Size as compiled code reads it: boxed, `packedValue` is
// the packed value; `width` and `height` read the width and the height from a packed value.
package f0

class BoxedSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun height(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
