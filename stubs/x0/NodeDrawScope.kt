// Stands for the layout node's DrawScope as compiled code reads it: `packedSize()` the packed size,
// getLayoutDirection(), and `canvasScope`, its canvas draw scope, whose `drawContext` holds the
// transform (`transform`, a DrawTransform) and the canvas (`canvas()`: saveLayer, restore).
package x0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

class NodeDrawScope(@JvmField val scope: DrawScope) {
    @JvmField
    val canvasScope = CanvasScope(scope.drawContext)

    fun packedSize(): Long = h4.PackedSizes.size(scope.size.width, scope.size.height)

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    class CanvasScope(context: DrawContext) {
        @JvmField
        val drawContext = Context(context)
    }

    class Context(private val context: DrawContext) {
        @JvmField
        val transform: Any = context.transform

        fun canvas() = CanvasOps(context.canvas)
    }

    class CanvasOps(private val canvas: Canvas) {
        fun saveLayer(bounds: Rect, paint: Paint) = canvas.saveLayer(bounds, paint)

        fun restore() = canvas.restore()
    }
}
