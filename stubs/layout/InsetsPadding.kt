// Stands for Modifier.windowInsetsPadding.
package layout

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object InsetsPadding {
    fun windowInsetsPadding(modifier: Modifier, insets: LimitedInsets): Modifier = modifier.windowInsetsPadding(insets.insets)
}
