// Stands for rowMeasurePolicy (internal to foundation-layout): an equivalent measure policy built
// from public API, for a Row without weights.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object Z_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: N.o_2, changed: Int): a0_2 =
        LinePolicy(false, arrangement, alignment)
}
