// Stands for androidx.compose.ui.graphics.Color.Companion as compiled code reads it (a Color as
// its packed Long): `h` is Color.Unspecified.
package g0

import androidx.compose.ui.graphics.Color

object w_2 {
    @JvmField
    val h: Long = Color.Unspecified.value.toLong()
}
