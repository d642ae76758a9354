// Stands for androidx.compose.ui.text.font.FontWeight and the companion constants compiled code
// reads: `o` is the weight; q W600 (the weight Android draws bold from), t Normal, then in the
// companion's declaration order u Medium, v SemiBold.
package L0

import androidx.compose.ui.text.font.FontWeight

class k_2(@JvmField val weight: FontWeight) {
    val o: Int get() = weight.weight

    companion object {
        @JvmField val q = k_2(FontWeight.W600)
        @JvmField val t = k_2(FontWeight.Normal)
        @JvmField val u = k_2(FontWeight.Medium)
        @JvmField val v = k_2(FontWeight.SemiBold)
    }
}
