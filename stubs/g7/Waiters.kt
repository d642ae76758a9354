// Stands for kotlinx.coroutines channel internals under their obfuscated g7 names: Waiter (B0_2)
// and the cancellable continuation a channel waiter parks (h_2).
package g7

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import l7.q_2

/** Waiter: a(segment, index) = invokeOnCancellation(segment, index). */
interface B0_2 {
    fun a(segment: q_2<*>, index: Int)
}

/**
 * A continuation that may be resumed before or after the suspending call returns: r() gives the
 * result already there, or COROUTINE_SUSPENDED when it is still to come.
 */
class h_2<T>(private val delegate: Continuation<T>) : Continuation<T>, B0_2 {
    private val state = AtomicReference<Any?>(UNDECIDED)

    override val context: CoroutineContext
        get() = delegate.context

    override fun a(segment: q_2<*>, index: Int) {}

    /** releaseClaimedReusableContinuation: nothing is reused here. */
    fun A() {}

    fun r(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        return (state.get() as Result<T>).getOrThrow()
    }

    /** resume(value, onCancellation): no cancellation here, so the handler is not kept. */
    fun j(value: T, onCancellation: Any?) = resumeWith(Result.success(value))

    override fun resumeWith(result: Result<T>) {
        if (!state.compareAndSet(UNDECIDED, result)) delegate.resumeWith(result)
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
    }
}
