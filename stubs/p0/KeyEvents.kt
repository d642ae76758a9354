// Stands for Compose's KeyEvent.type as compiled code reads it (c_2.b: KeyDown 2, KeyUp 1,
// Unknown 0).
package p0

import android.view.KeyEvent

object c_2 {
    @JvmStatic
    fun b(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
