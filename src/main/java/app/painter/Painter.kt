/*
 * Base for objects that draw into a given size inside a node draw scope. draw() remembers the last
 * alpha, color filter and layout direction, and offers each change to the subclass hook first.
 * When a subclass declines alpha or filter, the base applies it through a shared Paint inside an
 * offscreen layer. It then insets the canvas to the requested size, calls onDraw and undoes the
 * inset, including when onDraw throws.
 */
package app.painter

import androidx.compose.ui.graphics.drawscope.DrawTransform

import androidx.compose.ui.unit.LayoutDirection

import androidx.compose.ui.graphics.Paint

import f0.BoxedSize

import androidx.compose.ui.graphics.ColorFilter

import h4.PackedRects
import h4.PackedSizes

import x0.NodeDrawScope

public abstract class Painter {
    /**
     * Last values seen by draw; hooks run only when a new value differs from these.
     */
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    private var layoutDirection =
        LayoutDirection.Ltr
    private var paint: Paint? = null
    /**
     * True when the base itself applies alpha or filter through the paint in a saveLayer.
     */
    private var useLayer = false

    /**
     * Return true if onDraw applies alpha itself; false makes the base use the paint and a layer.
     */
    open fun onSetAlpha(alpha: Float): Boolean {
        return false
    }

    open fun onSetColorFilter(colorFilter: ColorFilter?): Boolean {
        return false
    }

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
    }

    fun draw(drawScope: NodeDrawScope, size: Long, alpha: Float, colorFilter: ColorFilter?) {
        if (this.alpha != alpha) {
            if (!onSetAlpha(alpha)) {
                // Alpha 1 needs no layer, so the layer is turned off; any other value goes on the
                // paint and turns the layer on. For example, drawing at 0.5 and then at 1.0 turns
                // the layer on and then off.
                if (alpha == 1.0f) {
                    val paint = this.paint
                    if (paint != null) {
                        paint.alpha = alpha
                    }
                    this.useLayer = false
                } else {
                    var paint = this.paint
                    if (paint == null) {
                        paint = Paint()
                        this.paint = paint
                    }
                    paint.alpha = alpha
                    this.useLayer = true
                }
            }
            // Stored even when the subclass handled it, so the same value does not call the hook
            // again.
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            if (!onSetColorFilter(colorFilter)) {
                // Same pattern as alpha: a null filter clears the paint and turns the layer off,
                // and any other filter turns it on.
                if (colorFilter == null) {
                    val paint = this.paint
                    if (paint != null) {
                        paint.colorFilter = null
                    }
                    this.useLayer = false
                } else {
                    var paint = this.paint
                    if (paint == null) {
                        paint = Paint()
                        this.paint = paint
                    }
                    paint.colorFilter = colorFilter
                    this.useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
        val layoutDirection = drawScope.getLayoutDirection()
        // Starts at Ltr, so the first right-to-left draw calls the hook before the field changes.
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // The inset is the scope size minus the requested size; for example, a 200x100 scope
        // drawing at 150x80 insets the right edge by 50 and the bottom by 20.
        val insetWidth = BoxedSize.width(drawScope.packedSize()) - BoxedSize.width(size)
        val insetHeight = BoxedSize.height(drawScope.packedSize()) - BoxedSize.height(size)
        val canvasScope = drawScope.canvasScope
        // Confine drawing to the requested size by insetting the right and bottom edges.
        (canvasScope.drawContext.transform as DrawTransform).inset(
            0.0f,
            0.0f,
            insetWidth,
            insetHeight
        )
        // Alpha 0 or below draws nothing; a zero or negative width or height also skips onDraw. In
        // both cases the inset is still undone afterwards.
        if (alpha > 0.0f) {
            // On any throw, the catch undoes the inset before rethrowing, so a failing onDraw
            // leaves the transform as it was.
            try {
                if (BoxedSize.width(size) > 0.0f && BoxedSize.height(size) > 0.0f) {
                    if (this.useLayer) {
                        // The layer spans from the origin to the requested size; a missing paint
                        // is created, so saveLayer always has one.
                        val layerBounds = PackedRects.rect(0L, PackedSizes.size(BoxedSize.width(size), BoxedSize.height(size)))
                        val canvas = drawScope.canvasScope.drawContext.canvas()
                        var paint = this.paint
                        if (paint == null) {
                            paint = Paint()
                            this.paint = paint
                        }
                        try {
                            canvas.saveLayer(layerBounds, paint)
                            onDraw(drawScope)
                        } finally {
                            // Pairs with saveLayer even when onDraw throws.
                            canvas.restore()
                        }
                    } else {
                        onDraw(drawScope)
                    }
                }
            } catch (th: Throwable) {
                (canvasScope.drawContext.transform as DrawTransform).inset(-0.0f, -0.0f, -insetWidth, -insetHeight)
                throw th
            }
        }
        (canvasScope.drawContext.transform as DrawTransform).inset(-0.0f, -0.0f, -insetWidth, -insetHeight)
    }

    public abstract fun getIntrinsicSize(): Long
    /**
     * Subclasses draw here. The canvas is already inset to the requested size and, when useLayer
     * is set, sits inside the alpha and filter layer.
     */
    abstract fun onDraw(drawScope: NodeDrawScope)
}
