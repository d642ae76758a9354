/*
 * Keeps one Boolean in Compose state; set writes it, and code reading state observes it.
 */
package app.camera

import androidx.compose.runtime.mutableStateOf

/** Holds a Boolean state that the screens read (the notification permission). */
class StringStore(initial: Boolean) {
    val state = mutableStateOf(initial)

    fun set(value: Boolean) {
        state.value = value
    }
}
