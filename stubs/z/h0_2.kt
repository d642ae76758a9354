// Stands for androidx.compose.foundation.layout.WindowInsetsHolder as compiled code reads it:
// `g` navigation bars, `k` status bars, `l` system bars; `w` is the holder's per-view map.
package z

import androidx.compose.foundation.layout.WindowInsets
import java.util.WeakHashMap

class h0_2(@JvmField val g: WindowInsets, @JvmField val k: WindowInsets, @JvmField val l: WindowInsets) {
    companion object {
        @JvmField
        val w = WeakHashMap<Any, h0_2>()
    }
}
