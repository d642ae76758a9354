// Stands for androidx.compose.foundation.layout.WindowInsetsPaddingKt: `a` is windowInsetsPadding.
package z

import Z.o_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object j0_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): o_2 = o_2.of(modifier.windowInsetsPadding(insets))
}
