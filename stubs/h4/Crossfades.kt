// Stands for androidx.compose.animation.Crossfade(targetState, modifier, animationSpec, label,
// content); a null animationSpec or label keeps Crossfade's default.
package h4

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Crossfades {
    @Composable
    fun <T> crossfade(
        targetState: T,
        modifier: Modifier,
        animationSpec: FiniteAnimationSpec<Float>?,
        label: String?,
        content: @Composable (T) -> Unit,
    ) = Crossfade(targetState, modifier, animationSpec ?: tween(), label ?: "Crossfade", content)
}
