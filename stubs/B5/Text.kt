// Stands for ML Kit's recognised-text nodes: an element (a_2: text, frame, corner points,
// language) and a block or line (b_2: text, bounding box, corner points, language).
package B5

import android.graphics.Point
import android.graphics.Rect

class a_2(@JvmField val text: Any?, @JvmField val frame: Any?, @JvmField val cornerPoints: Any?, @JvmField val language: Any?)

class b_2(@JvmField val text: String?, @JvmField val boundingBox: Rect, @JvmField val cornerPoints: List<Point>, @JvmField val language: String?)
