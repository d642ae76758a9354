/*
 * Suspends until delayedAction returns, then sets the flag to false. The state is read as a
 * Boolean through an unchecked cast.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.scan.delayedAction

/** Hides what the flag in state shows, after the overlay's delay. */
@Suppress("UNCHECKED_CAST")
suspend fun dismissAfterDelay(state: MutableState<*>) {
    delayedAction()
    (state as MutableState<Boolean>).value = false
}
