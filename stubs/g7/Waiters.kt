// Stands for kotlinx.coroutines channel internals as the code calls them: Waiter and the
// cancellable continuation a channel waiter parks (ParkedContinuation).
package g7

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import l7.q_2

/** Waiter: invokeOnCancellation(segment, index). */
interface Waiter {
    fun invokeOnCancellation(segment: q_2<*>, index: Int)
}

/**
 * A continuation that may be resumed before or after the suspending call returns: getResult()
 * gives the result already there, or COROUTINE_SUSPENDED when it is still to come.
 */
class ParkedContinuation<T>(private val delegate: Continuation<T>) : Continuation<T>, Waiter {
    private val state = AtomicReference<Any?>(UNDECIDED)

    override val context: CoroutineContext
        get() = delegate.context

    /**
     * Empty here; in kotlinx.coroutines the segment and index are kept so that cancelling the
     * waiter calls the segment's onCancellation for that slot.
     */
    override fun invokeOnCancellation(segment: q_2<*>, index: Int) {}

    /** releaseClaimedReusableContinuation: nothing is reused here. */
    fun releaseClaimedReusableContinuation() {}

    fun getResult(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        return (state.get() as Result<T>).getOrThrow()
    }

    /** resume(value, onCancellation): no cancellation here, so the handler is not kept. */
    fun resume(value: T, onCancellation: Any?) = resumeWith(Result.success(value))

    override fun resumeWith(result: Result<T>) {
        if (!state.compareAndSet(UNDECIDED, result)) delegate.resumeWith(result)
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
    }
}
