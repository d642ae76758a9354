// Stands for androidx.compose.foundation.layout.WindowInsetsHolder as compiled code reads it:
// `navigationBars`, `statusBars`, `systemBars`; `viewMap` is the holder's per-view map.
package z

import androidx.compose.foundation.layout.WindowInsets
import java.util.WeakHashMap

/**
 * Takes fixed insets; the library builds and updates them from a view.
 */
class WindowInsetsHolder(@JvmField val navigationBars: WindowInsets, @JvmField val statusBars: WindowInsets, @JvmField val systemBars: WindowInsets) {
    companion object {
        @JvmField
        val viewMap = WeakHashMap<Any, WindowInsetsHolder>()
    }
}
