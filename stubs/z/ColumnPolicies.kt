// Stands for columnMeasurePolicy (internal to foundation-layout): an equivalent measure policy
// built from public API, for a Column without weights.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LinePolicy(true, arrangement, alignment)
}
