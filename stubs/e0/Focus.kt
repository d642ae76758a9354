// Stands for Compose focus names: FocusDirection (c_2: a = its value, c_2.a = equals; Next 1 …
// Down 6, Enter 7, Exit 8) and the interop helpers (f_2.J = toAndroidFocusDirection,
// f_2.E = requestInteropFocus).
package e0

import android.graphics.Rect
import android.view.View

class c_2(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        fun a(direction: Int, other: Int): Boolean = direction == other
    }
}

object f_2 {
    @JvmStatic
    fun J(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    @JvmStatic
    fun E(view: View, direction: Int?, rect: Rect?): Boolean =
        if (direction == null) view.requestFocus() else view.requestFocus(direction, rect)
}
