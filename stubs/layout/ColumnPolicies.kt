// Stands for foundation-layout's columnMeasurePolicy, which the library keeps internal: a small
// equivalent from public API, for columns whose children take no weight.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight

object ColumnPolicies {
    fun columnMeasurePolicy(
        arrangement: Arrangement.Vertical,
        alignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = ColumnMeasurePolicy(arrangement, alignment)
}

/** Stacks the children top to bottom as the arrangement says, each placed across by the alignment. */
private data class ColumnMeasurePolicy(
    val arrangement: Arrangement.Vertical,
    val alignment: Alignment.Horizontal,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val spacing = arrangement.spacing.roundToPx()
        var remaining = constraints.maxHeight
        val placeables = measurables.map { measurable ->
            measurable.measure(Constraints(maxWidth = constraints.maxWidth, maxHeight = remaining)).also {
                if (remaining != Constraints.Infinity) remaining = (remaining - it.height - spacing).coerceAtLeast(0)
            }
        }
        val width = placeables.maxOfOrNull { it.width }?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth
        val contentHeight = placeables.sumOf { it.height } + spacing * (placeables.size - 1).coerceAtLeast(0)
        val height = constraints.constrainHeight(contentHeight)
        val positions = IntArray(placeables.size)
        with(arrangement) { arrange(height, IntArray(placeables.size) { placeables[it].height }, positions) }
        return layout(width, height) {
            // Each child takes the column's alignment; an alignment set on a child through
            // ColumnScope is not read, unlike foundation-layout.
            placeables.forEachIndexed { index, placeable ->
                placeable.place(alignment.align(placeable.width, width, layoutDirection), positions[index])
            }
        }
    }
}
