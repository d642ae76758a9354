// Stands for WindowInsetsHolder.current(): the window insets of the composition's view.
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composer
import runtime.compose

object InsetsAccess {
    @JvmStatic
    fun current(composer: Composer): WindowInsetsHolder = composer.compose {
        // A new holder with only these three insets is built on each call, while the real
        // current() keeps one holder per view.
        WindowInsetsHolder(WindowInsets.navigationBars, WindowInsets.statusBars, WindowInsets.systemBars)
    }
}
