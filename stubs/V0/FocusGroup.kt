// Stands for Compose view-interop focus internals: FocusGroupPropertiesNode (p_2: B = the focused
// child, view = the embedded view) and its helpers (k_2: c = the embedded view, b = the
// currently focused rect, a = containsDescendant).
package V0

import android.graphics.Rect
import android.view.View

class p_2(@JvmField val view: View) {
    @JvmField
    var B: View? = null
}

object k_2 {
    @JvmStatic
    fun c(node: p_2): View = node.view

    @JvmStatic
    fun b(focusOwner: Any?, hostView: View, view: View): Rect {
        val rect = Rect()
        view.getDrawingRect(rect)
        return rect
    }

    @JvmStatic
    fun a(view: View, other: View): Boolean {
        var parent = other.parent
        while (parent != null) {
            if (parent === view) return true
            parent = parent.parent
        }
        return false
    }
}
