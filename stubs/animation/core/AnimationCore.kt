// Stands for androidx.compose.animation.core names as the animation copies call them: finite
// specs, vectors and spring() hand on to the real ones; TransitionState (a target state read as a
// State), TransitionDisposable (the effect result of a transition, by kind) and Segment
// (isTransitioning(from, to)) are the plain shapes those copies use.
package animation.core

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.State

typealias FiniteAnimationSpec = androidx.compose.animation.core.FiniteAnimationSpec<*>
typealias AnimationVector2D = androidx.compose.animation.core.AnimationVector2D
typealias AnimationVector4D = androidx.compose.animation.core.AnimationVector4D

fun spring(): SpringSpec<Any?> = androidx.compose.animation.core.spring()

abstract class TransitionState {
    abstract val targetState: State<Any?>
}

class TransitionDisposable(@JvmField val transitionState: TransitionState, @JvmField val kind: Int)

interface Segment {
    fun isTransitioning(initialState: Any?, targetState: Any?): Boolean
}
