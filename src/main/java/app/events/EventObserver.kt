/*
 * Runs onEvent once for each new non-null message. The same message posted twice in a row does not
 * change the effect's key, so it is not handed on again.
 */
package app.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import events.AppEvents

/** Hands each message the app posts to [onEvent] while this is composed. */
@Composable
fun EventObserver(onEvent: (String) -> Unit) {
    val message = AppEvents.snackbarMessage.collectAsState().value
    LaunchedEffect(message) { message?.let(onEvent) }
}
