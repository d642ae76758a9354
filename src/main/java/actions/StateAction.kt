/*
 * Sets its held state to true on every click; kind is stored but never read here.
 */
package actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Click handler on a held flag. Kind 10 is the file viewer's bottom button: it sets the flag that
 * shows the file's action sheet.
 */
class StateAction(val state: State<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // The state must really be a MutableState<Boolean>, or the cast throws when the click
        // runs.
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Boolean>).value = true
    }
}
