// Stands for androidx.compose.animation's enter/exit transition data as the animation copies read
// it: the internal transition data of the real EnterTransition and ExitTransition read through
// `data` (only the fade part: alpha and spec), and the default springs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

class Fade(@JvmField val alpha: Float, @JvmField val animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>)

class TransitionData(@JvmField val fade: Fade?)

val EnterTransition.data: TransitionData
    get() = TransitionData((this as androidx.compose.animation.EnterTransitionImpl).data.fade?.let { Fade(it.alpha, it.animationSpec) })

val ExitTransition.data: TransitionData
    get() = TransitionData((this as androidx.compose.animation.ExitTransitionImpl).data.fade?.let { Fade(it.alpha, it.animationSpec) })

object AnimationDefaults {
    @JvmField
    val defaultSpring = spring<Float>(stiffness = Spring.StiffnessMediumLow)

    @JvmField
    val defaultSegmentSpec = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
}
