// Stands for ML Kit's geometry helpers: e = the corner points of a polygon, b = the bounding box
// of points.
package E5

import android.graphics.Point
import android.graphics.Rect

object d_2 {
    @JvmStatic
    fun e(polygon: i4.BoundingPolygon): List<Point> = polygon.s.map { Point(it.x, it.y) }

    @JvmStatic
    fun b(points: List<Point>): Rect {
        val rect = Rect(Int.MAX_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE)
        for (point in points) rect.union(point.x, point.y)
        return rect
    }
}
