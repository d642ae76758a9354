// Stands for Spacer and the WindowInsetsSides.Horizontal mask as compiled code uses them.
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object LayoutUtils {
    /** WindowInsetsSides.Horizontal: Start (0x09) and End (0x06). */
    const val horizontalSides: Int = 0x0F

    fun spacer(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}
