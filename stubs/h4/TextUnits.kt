// Stands for androidx.compose.ui.unit.TextUnitKt as compiled code calls it: `sp(n)` is `n.sp`,
// as a packed TextUnit (unit type in the high word, Float bits in the low word).
package h4

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = (1L shl 32) or (value.toFloat().toBits().toLong() and 0xFFFFFFFFL)
}

/** The TextUnit a packed value stands for (unit type 1 sp, 2 em, else unspecified). */
internal fun textUnitOf(packed: Long): androidx.compose.ui.unit.TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        2L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}
