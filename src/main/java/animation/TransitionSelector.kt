/*
 * Maps transition segments to animation specs, and enter/exit states to alpha targets, using the
 * fade settings of one enter and one exit transition. An instance's id picks one of four mappings.
 */
package animation

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import animation.core.Segment
import kotlin.jvm.internal.Lambda

/**
 * Picks animation specs and alpha values for the enter/exit states. [id] selects what an
 * instance does.
 */
class TransitionSelector(val enterData: EnterTransition, val exitData: ExitTransition, val id: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Ids 0 and 2 cast the argument to Segment, and all other ids cast it to EnterExitState; an
     * argument of the wrong type throws ClassCastException.
     */
    override operator fun invoke(it: Any?): Any? = when (id) {
        // Id 0 uses the enter fade's spec for PreEnter to Visible and the exit fade's spec for
        // Visible to PostExit; a missing fade, or any other segment, falls back to the default
        // spring.
        0 -> {
            val segment = it as Segment
            if (segment.isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible)) {
                enterData.data.fade?.animationSpec ?: AnimationDefaults.defaultSpring
            } else if (segment.isTransitioning(EnterExitState.Visible, EnterExitState.PostExit)) {
                exitData.data.fade?.animationSpec ?: AnimationDefaults.defaultSpring
            } else AnimationDefaults.defaultSpring
        }
        // With id 1, Visible is fully opaque, and the other two states take the fade's alpha. For
        // example, an enter fade with alpha 0f gives 0f for PreEnter. Without a fade the value
        // stays at 1f, so there is no visible fade.
        1 -> when (it as EnterExitState) {
            EnterExitState.Visible -> 1f
            EnterExitState.PreEnter -> enterData.data.fade?.alpha ?: 1f
            EnterExitState.PostExit -> exitData.data.fade?.alpha ?: 1f
        }
        // Id 2 returns the default spring on every branch, whatever the segment.
        2 -> {
            val segment = it as Segment
            if (segment.isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible)) {
                AnimationDefaults.defaultSpring
            } else if (segment.isTransitioning(EnterExitState.Visible, EnterExitState.PostExit)) {
                exitData.data
                AnimationDefaults.defaultSpring
            } else AnimationDefaults.defaultSpring
        }
        else -> {
            // Any other id returns 1f for every state.
            when (it as EnterExitState) {
                EnterExitState.Visible, EnterExitState.PreEnter -> Unit
                EnterExitState.PostExit -> exitData.data
            }
            1f
        }
    }
}
