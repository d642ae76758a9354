package app

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * [value] in sp, as the packed value a compiled TextUnit argument takes.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun sp(value: Int): Long = value.sp.packedValue
