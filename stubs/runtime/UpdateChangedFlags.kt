// Stands for androidx.compose.runtime.updateChangedFlags, which the runtime keeps internal: a
// restarted call's captured changed flags with each "different" parameter turned to "same"
// ("static" and "same" stay), the same bit operations.
package runtime

private const val changedLowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
private const val changedHighBitMask = changedLowBitMask shl 1
private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and changedLowBitMask
    val highBits = flags and changedHighBitMask
    return (flags and changedMask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
