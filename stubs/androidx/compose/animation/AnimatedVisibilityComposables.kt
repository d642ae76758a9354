// Stands for androidx.compose.animation's AnimatedVisibility(visible, modifier, enter, exit, label,
// content) in compiled form; the content is a ComposableLambda, called back with the real Composer.
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import runtime.compose

object AnimatedVisibilityComposables {
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        AnimatedVisibility(visible, modifier, enter, exit, label) { content(this, currentComposer, 0) }
    }
}
