// Stands for androidx.compose.foundation.layout.BoxWithConstraintsKt: `a` is BoxWithConstraints,
// whose compiled-style content is called with the scope (z.u_2) and a wrapped composer; `g` is a
// WindowInsetsSides mask (Top + Bottom).
package z

import N.call
import N.wrapped
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object e {
    @JvmField
    val g = 48

    /** Bits 1 and 2 of [defaults] leave the alignment (TopStart) and propagateMinConstraints (false). */
    @JvmStatic
    fun a(
        modifier: Modifier,
        alignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: Any,
        composer: N.o_2,
        changed: Int,
        defaults: Int,
    ) = composer.call {
        a(modifier, if (defaults and 2 != 0) Alignment.TopStart else alignment!!,
            propagateMinConstraints && defaults and 4 == 0) { content }
    }

    /** BoxWithConstraints whose content is the compiled-style lambda [content] builds. */
    @Composable
    fun a(modifier: Modifier, content: () -> Any) = a(modifier, Alignment.TopStart, false, content)

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun a(modifier: Modifier, alignment: Alignment, propagateMinConstraints: Boolean, content: () -> Any) =
        BoxWithConstraints(modifier, alignment, propagateMinConstraints) {
            (content() as (u_2, N.o_2, Int) -> Unit)(u_2(this), wrapped(), 0)
        }
}
