// Stands for androidx.compose.animation.core names as the animation copies call them:
// TransitionState (a target state read as a State), TransitionDisposable (the effect result of a
// transition, by kind) and Segment (isTransitioning(from, to)) are the plain shapes those copies
// use.
package animation.core

import androidx.compose.runtime.State

abstract class TransitionState {
    abstract val targetState: State<Any?>
}

class TransitionDisposable(@JvmField val transitionState: TransitionState, @JvmField val kind: Int)

interface Segment {
    fun isTransitioning(initialState: Any?, targetState: Any?): Boolean
}
