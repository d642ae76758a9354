// Stands for rowMeasurePolicy (internal to foundation-layout): an equivalent measure policy built
// from public API, for a Row without weights.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowPolicies {
    /**
     * Ignores composer and changed; the library remembers its policy across recompositions.
     */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LinePolicy(false, arrangement, alignment)
}
