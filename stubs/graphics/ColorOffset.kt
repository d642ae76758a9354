// Stands for androidx.compose.ui.geometry.Offset built from its packed value (x in the high 32
// bits; the constructor is internal in Compose).
package graphics

class Offset(@JvmField val packedValue: Long) {
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float
        get() = Float.fromBits(packedValue.toInt())
}
