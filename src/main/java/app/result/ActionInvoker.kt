package app.result

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.coroutineContext
import r0.C_2
import w.Z_2

// Waits in the final pass until no pointer of the current event is pressed any more.
suspend fun AwaitPointerEventScope.invokeActions() {
    var changes = currentEvent.changes
    while (changes.any { it.pressed }) {
        changes = awaitPointerEvent(PointerEventPass.Final).changes
    }
}

/**
 * Captures the caller's coroutine context so block runs with it inside t0.
 */
suspend fun C_2.runWithContext(block: Function2<Any?, Any?, Any?>) {
    val context = coroutineContext
    t0(Z_2(block, context, null))
}
