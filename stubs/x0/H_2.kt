// Stands for the layout node's DrawScope as compiled code reads it: `f()` the packed size,
// getLayoutDirection(), and `o`, its canvas draw scope, whose draw context `p` holds the transform
// (`p`, a DrawTransform) and the canvas (`m()`: `u` saveLayer, `a` restore).
package x0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

class H_2(@JvmField val scope: DrawScope) {
    @JvmField
    val o = CanvasScope(scope.drawContext)

    fun f(): Long = h4.PackedSizes.size(scope.size.width, scope.size.height)

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    class CanvasScope(context: DrawContext) {
        @JvmField
        val p = Context(context)
    }

    class Context(private val context: DrawContext) {
        @JvmField
        val p: Any = context.transform

        fun m() = CanvasOps(context.canvas)
    }

    class CanvasOps(private val canvas: Canvas) {
        fun u(bounds: Rect, paint: Paint) = canvas.saveLayer(bounds, paint)

        fun a() = canvas.restore()
    }
}
