// Stands for androidx.compose.foundation.layout.WindowInsetsPaddingKt: `a` is windowInsetsPadding.
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object j0_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
