package app.result

import kotlin.coroutines.coroutineContext
import r0.C_2
import r0.h_2
import r0.z_2
import w.Z_2

// Waits in the final pass until no pointer of the current event is pressed any more.
suspend fun z_2.invokeActions() {
    var changes = animation.G.a
    while (changes.any { it.d }) {
        changes = a(h_2.Final).a
    }
}

/**
 * Captures the caller's coroutine context so block runs with it inside t0.
 */
suspend fun C_2.runWithContext(block: V6.e<Any?, Any?, Any?>) {
    val context = coroutineContext
    t0(Z_2(block, context, null))
}
