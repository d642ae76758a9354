/*
 * Waits 500 ms, then sets the flag to true; if the coroutine is cancelled first, the flag stays
 * unchanged.
 */
package app.codescanner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Shows the camera once the screen's entering animation is over. */
suspend fun ShowAfterDelay(state: MutableState<Boolean>) {
    delay(500)
    state.value = true
}
