/*
 * A callback object over a MutableState, usable wherever a () -> Unit is expected.
 */
package app.state

import androidx.compose.runtime.MutableState

/** Kind 3 sets the flag in state, e.g. opens a dialog. */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Unchecked cast: with kind 3, state must hold a Boolean. Any other kind leaves state
        // untouched.
        if (kind == 3) (state as MutableState<Boolean>).value = true
    }
}
