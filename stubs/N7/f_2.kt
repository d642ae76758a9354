// Stands for org.jetbrains.compose.resources.DensityQualifier as compiled code reads it: a()
// is its dpi, by which resource variants are ordered.
@file:OptIn(InternalResourceApi::class)

package N7

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.InternalResourceApi

class f_2(@JvmField val qualifier: DensityQualifier) {
    fun a(): Int = qualifier.dpi
}
