// Stands for androidx.compose.ui.draganddrop.ComposeDragShadowBuilder (internal to ui): a drag
// shadow of the given packed size whose picture the decoration block draws.
package c0

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

class a_2(private val density: Density, private val size: Long, private val block: Function1<*, *>) : View.DragShadowBuilder() {
    private val width get() = f0.BoxedSize.width(size)
    private val height get() = f0.BoxedSize.height(size)

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        outShadowSize.set(ceil(width).toInt(), ceil(height).toInt())
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDrawShadow(canvas: Canvas) {
        CanvasDrawScope().draw(density, LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(canvas), Size(width, height)) {
            (block as DrawScope.() -> Unit)(this)
        }
    }
}
