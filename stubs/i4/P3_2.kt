// Stands for ML Kit's internal parcel of a text block or line: p = its bounding polygon (s = the
// vertices), s = the text, u = the language, o = the children.
package i4

import android.graphics.Point

class BoundingPolygon(@JvmField val s: List<Point>)

class P3_2(@JvmField val p: BoundingPolygon, @JvmField val s: String?, @JvmField val u: String?, @JvmField val o: Array<Any?>)
