// Stands for WindowInsetsHolder.current(): the window insets of the composition's view.
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composer
import runtime.compose

object d_2 {
    @JvmStatic
    fun f(composer: Composer): h0_2 = composer.compose {
        h0_2(WindowInsets.navigationBars, WindowInsets.statusBars, WindowInsets.systemBars)
    }
}
