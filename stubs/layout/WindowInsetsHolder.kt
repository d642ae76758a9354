// Stands for foundation-layout's WindowInsetsHolder, which the library keeps internal: the window
// insets of the current view, read through the public WindowInsets accessors.
package layout

import androidx.compose.foundation.layout.WindowInsets

class WindowInsetsHolder(val systemBars: WindowInsets) {
    companion object {
        /** The holder's companion, which compiled code touches before InsetsAccess.current. */
        val instances get() = this
    }
}
