// Stands for androidx.compose.foundation.layout.WindowInsetsHolder as compiled code reads it:
// `g` navigation bars, `k` status bars, `l` system bars; `w` is the holder's per-view map.
package z

import java.util.WeakHashMap

class h0_2(@JvmField val g: d0_2, @JvmField val k: d0_2, @JvmField val l: d0_2) {
    companion object {
        @JvmField
        val w = WeakHashMap<Any, h0_2>()
    }
}
