// Stands for androidx.compose.foundation.layout.WindowInsetsPaddingKt: `windowInsetsPadding` is windowInsetsPadding.
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object InsetsPadding {
    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
