// Stands for androidx.compose.ui.text.font.FontWeight and the companion constants compiled code
// reads (in the companion's declaration order: q Thin, t Normal, u Medium, v SemiBold).
package L0

import androidx.compose.ui.text.font.FontWeight

class k_2(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val q = k_2(FontWeight.Thin)
        @JvmField val t = k_2(FontWeight.Normal)
        @JvmField val u = k_2(FontWeight.Medium)
        @JvmField val v = k_2(FontWeight.SemiBold)
    }
}
