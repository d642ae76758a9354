// Stands for WindowInsetsHolder.current(): the insets of the view being composed.
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composer
import runtime.compose

object InsetsAccess {
    fun current(composer: Composer): WindowInsetsHolder = WindowInsetsHolder(composer.compose { WindowInsets.systemBars })
}
