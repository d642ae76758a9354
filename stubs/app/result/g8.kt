// Stands for ML Kit's internal parcel of a recognised text element: o, p, q, r = its text, frame,
// corner points and language; u = its children.
package app.result

class g8(
    @JvmField val o: Any?,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
    @JvmField val r: Any?,
    @JvmField val u: List<Any?>?,
)
