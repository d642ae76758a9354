/*
 * Clears a Boolean flag when kind is 2; any other kind does nothing.
 */
package app.content

import androidx.compose.runtime.MutableState

/** Kind 2 clears the flag in state, e.g. dismisses a dialog. */
class StateUpdateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) state.value = false
    }
}
