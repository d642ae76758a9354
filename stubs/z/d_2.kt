// Stands for WindowInsetsHolder.current(): the window insets of the composition's view.
package z

import N.call
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars

object d_2 {
    @JvmStatic
    fun f(composer: N.o_2): h0_2 = composer.call {
        h0_2(WindowInsets.navigationBars, WindowInsets.statusBars, WindowInsets.systemBars)
    }
}
