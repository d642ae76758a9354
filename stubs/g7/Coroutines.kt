// Stands for kotlinx.coroutines names as the code calls them: launch (CoroutineBuilders.launch)
// and a Job-like receiver cancelled with a cause (CancellableJob). Each hands on to kotlinx.coroutines.
package g7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineBuilders {
    /**
     * launch$default: bit 1 of [mask] leaves the context out, bit 2 the start. [block] is a
     * suspend lambda compiled as (CoroutineScope, Continuation) -> Any?.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as (CoroutineScope, Continuation<Unit>) -> Any?
        return scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> body(this, continuation) }
        }
    }

    /** getOrCreateCancellableContinuation. */
    @JvmStatic
    fun <T> cancellableContinuation(delegate: Continuation<T>): ParkedContinuation<T> = ParkedContinuation(delegate)
}

/** A Job-like receiver cancelled with a cause. */
interface CancellableJob {
    fun cancel(cause: Throwable)
}
