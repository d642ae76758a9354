// Stands for androidx.compose.foundation's BackgroundKt and ClickableKt as compiled code calls
// them: background(color, shape), and clickable with its default mask.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * clickable here drops role, so the node gets none of the Role semantics that Modifier.clickable
 * adds.
 */
object BackgroundClickModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Bit 2 of [defaults] (value 4) leaves `enabled` at its default, true. */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Any?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier =
        modifier.clickable(interactionSource, indication, enabled = enabled || (defaults and 4) != 0, onClick = onClick)
}
