// Stands for kotlinx.coroutines classes under their obfuscated g7 names: launch (B_2.x),
// Dispatchers (J_2.a), GlobalScope (X_2.o), Job.Key (v_2.p), dispatcher types (u_2, V_2),
// a completable Job (d0_2). Each hands on to kotlinx.coroutines.
@file:OptIn(DelicateCoroutinesApi::class)

package g7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias u_2 = CoroutineDispatcher
typealias V_2 = ExecutorCoroutineDispatcher

object B_2 {
    /**
     * launch$default: bit 1 of [mask] leaves the context out, bit 2 the start. [block] is a
     * suspend lambda compiled as (CoroutineScope, Continuation) -> Any?.
     */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job {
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
    fun <T> q(delegate: Continuation<T>): h_2<T> = h_2(delegate)
}

object J_2 {
    @JvmField
    val a: Dispatchers = Dispatchers
}

object X_2 {
    @JvmField
    val o: CoroutineScope = GlobalScope
}

object v_2 {
    @JvmField
    val p: CoroutineContext.Key<Job> = Job
}

/** A Job whose q(handler) is invokeOnCompletion. */
class d0_2(parent: Job? = null) : CompletableJob by Job(parent) {
    fun q(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)
}

/** A Job-like receiver cancelled with a cause. */
interface f0_2 {
    fun l(cause: Throwable)
}
