// Stands for androidx.compose.foundation.layout.BoxWithConstraintsKt: `boxWithConstraints` is
// BoxWithConstraints, whose compiled-style content is called with the scope (z.BoxConstraintsScope)
// and the composer; `topAndBottomSides` is a WindowInsetsSides mask (Top + Bottom).
package z

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.compose

object BoxWithConstraintsComposables {
    @JvmField
    val topAndBottomSides = 48

    /** Bits 1 and 2 of [defaults] leave the alignment (TopStart) and propagateMinConstraints (false). */
    @JvmStatic
    fun boxWithConstraints(
        modifier: Modifier,
        alignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        // changed is ignored here, while a real compiled call hands it on so that
        // BoxWithConstraints can skip when its parameters have not changed.
        boxWithConstraints(modifier, if (defaults and 2 != 0) Alignment.TopStart else alignment!!,
            propagateMinConstraints && defaults and 4 == 0) { content }
    }

    /** BoxWithConstraints whose content is the compiled-style lambda [content] builds. */
    @Composable
    fun boxWithConstraints(modifier: Modifier, content: () -> Any) = boxWithConstraints(modifier, Alignment.TopStart, false, content)

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun boxWithConstraints(modifier: Modifier, alignment: Alignment, propagateMinConstraints: Boolean, content: () -> Any) =
        BoxWithConstraints(modifier, alignment, propagateMinConstraints) {
            (content() as (BoxConstraintsScope, Composer, Int) -> Unit)(BoxConstraintsScope(this), currentComposer, 0)
        }
}
