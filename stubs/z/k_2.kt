// Stands for androidx.compose.foundation.layout.Arrangement as compiled code reads it (in the
// order the vertical ones are declared): `b` Top, `c` Bottom, `d` Center.
package z

import androidx.compose.foundation.layout.Arrangement

object k_2 {
    @JvmField val b: Arrangement.Vertical = Arrangement.Top
    @JvmField val c: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
}
