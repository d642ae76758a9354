package animation

import animation.core.TransitionDisposable
import animation.core.TransitionState
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambdas over a [TransitionState]. [id] selects what an instance does.
 */
class TransitionLambda(val transitionState: TransitionState, val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(it: Any?): Any? = when (id) {
        // True while the argument differs from the current target state value.
        0 -> it != transitionState.targetState.value
        // Ids 1 and above both build a TransitionDisposable and differ only in its second
        // argument.
        1 -> TransitionDisposable(transitionState, 0)
        else -> TransitionDisposable(transitionState, 1)
    }
}
