// The measure policy of a Column (Vertical arrangement) or a Row (Horizontal arrangement) without
// weights: children one after another on the main axis, each aligned on the cross axis.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal data class LinePolicy(val vertical: Boolean, val arrangement: Any, val alignment: Any) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val mainMax = if (vertical) constraints.maxHeight else constraints.maxWidth
        val crossMax = if (vertical) constraints.maxWidth else constraints.maxHeight
        val spacing = (if (vertical) (arrangement as Arrangement.Vertical).spacing else (arrangement as Arrangement.Horizontal).spacing).roundToPx()
        var used = 0
        val placeables = measurables.map { measurable ->
            val remaining = if (mainMax == Constraints.Infinity) Constraints.Infinity else (mainMax - used).coerceAtLeast(0)
            val placeable = measurable.measure(
                if (vertical) Constraints(0, crossMax, 0, remaining) else Constraints(0, remaining, 0, crossMax)
            )
            used += (if (vertical) placeable.height else placeable.width) + spacing
            placeable
        }
        val sizes = IntArray(placeables.size) { if (vertical) placeables[it].height else placeables[it].width }
        val mainSize = maxOf(sizes.sum() + spacing * (sizes.size - 1).coerceAtLeast(0),
            if (vertical) constraints.minHeight else constraints.minWidth)
        val crossSize = maxOf(placeables.maxOfOrNull { if (vertical) it.width else it.height } ?: 0,
            if (vertical) constraints.minWidth else constraints.minHeight)
        val positions = IntArray(sizes.size)
        if (vertical) with(arrangement as Arrangement.Vertical) { arrange(mainSize, sizes, positions) }
        else with(arrangement as Arrangement.Horizontal) { arrange(mainSize, sizes, layoutDirection, positions) }
        // Each child is placed by the policy's alignment alone. A child's own Modifier.align is
        // not read, unlike the real Column and Row, which take it from the child's parent data.
        return if (vertical) {
            layout(crossSize, mainSize) {
                placeables.forEachIndexed { i, p -> p.place((alignment as Alignment.Horizontal).align(p.width, crossSize, layoutDirection), positions[i]) }
            }
        } else {
            layout(mainSize, crossSize) {
                placeables.forEachIndexed { i, p -> p.place(positions[i], (alignment as Alignment.Vertical).align(p.height, crossSize)) }
            }
        }
    }
}
