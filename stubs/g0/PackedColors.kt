// Stands for androidx.compose.ui.graphics.Color.Companion as compiled code reads it (a Color as
// its packed Long): `unspecified` is Color.Unspecified.
package g0

import androidx.compose.ui.graphics.Color

object PackedColors {
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()
}
