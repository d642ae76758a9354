/*
 * Stores every argument of one animatedVisibility call so the call can be replayed later. invoke
 * takes the current Composer as its first argument and repeats the call with the captured
 * visibility flag, modifier, transitions, label, content and flags. The lambda has two parameters,
 * and the second one is never read.
 */
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Re-runs the stored composable call with its captured arguments when its scope is recomposed.
 */
class VisibilityRestartLambda(
    val visible: Boolean,
    val modifier: Modifier,
    val enter: EnterTransition,
    val exit: ExitTransition,
    val label: String,
    val content: ComposableLambda,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The force argument is ignored, so each replay uses only the values captured at construction.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The lowest bit is set on the stored changed flags before updateChangedFlags adapts them
        // for the repeated call.
        androidx.compose.animation.AnimatedVisibilityComposables.animatedVisibility(
            visible,
            modifier,
            enter,
            exit,
            label,
            content,
            composer as Composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
        // The call is made only for its effect on the composition, so Unit is returned.
        return Unit
    }
}
