/*
 * Scales a rectangle uniformly to the largest size that fits inside bounds, then centres it.
 */
package app.util

import android.graphics.Rect

object RectUtils {
    /** The largest rect of [source]'s aspect ratio that fits in [bounds], centred in it. */
    fun fitRect(bounds: Rect, source: Rect): Rect {
        // With bounds 1000x500 and source 400x400, the ratios are 2.5 and 1.25. Taking the
        // smaller, 1.25, gives 500x500 at bounds.left plus 250.
        val scale = minOf(bounds.width().toFloat() / source.width(), bounds.height().toFloat() / source.height())
        val width = (source.width() * scale).toInt()
        val height = (source.height() * scale).toInt()
        // Integer halving of the leftover space puts any odd pixel on the right or bottom side.
        val left = bounds.left + (bounds.width() - width) / 2
        val top = bounds.top + (bounds.height() - height) / 2
        return Rect(left, top, left + width, top + height)
    }
}
