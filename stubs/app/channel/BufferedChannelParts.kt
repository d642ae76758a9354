// Stands for kotlinx.coroutines BufferedChannel internals that the app/channel copies name in
// their own package: BufferedChannel (g_2), its constants (i), ChannelResult.Failed (m_2),
// WaiterEB (w_2) and the merged onUndeliveredElement lambda (b_2).
package app.channel

import g7.Waiter
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import l7.s_2

/**
 * BufferedChannel: p = onUndeliveredElement, y() = isClosedForReceive, s() = closeCause,
 * r() = findSegmentReceive, J() = updateCellReceive, v() = sendersCounter, t() = receiveException,
 * L() = waitExpandBufferCompletion; statics v and r update receiveSegment and receivers.
 */
abstract class g_2<E>(@JvmField val p: ((Any?) -> Unit)?) {
    @Volatile
    @JvmField
    var receiveSegment: Any? = null

    @Volatile
    @JvmField
    var receivers: Long = 0L

    abstract fun y(): Boolean

    abstract fun s(): Throwable?

    abstract fun r(id: Long, start: ChannelSegment<E>): ChannelSegment<E>?

    abstract fun J(segment: ChannelSegment<E>, index: Int, r: Long, waiter: Any?): Any?

    abstract fun v(): Long

    abstract fun t(): Throwable

    abstract fun L(globalIndex: Long)

    companion object {
        @JvmField
        val v: AtomicReferenceFieldUpdater<g_2<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(g_2::class.java, Any::class.java, "receiveSegment")

        @JvmField
        val r: AtomicLongFieldUpdater<g_2<*>> = AtomicLongFieldUpdater.newUpdater(g_2::class.java, "receivers")
    }
}

/** BufferedChannelKt constants. */
object i {
    @JvmField val b = 32
    @JvmField val d = s_2("BUFFERED")
    @JvmField val f = s_2("RESUMING_BY_RCV")
    @JvmField val g = s_2("RESUMING_BY_EB")
    @JvmField val i = s_2("DONE_RCV")
    @JvmField val j = s_2("INTERRUPTED_SEND")
    @JvmField val k = s_2("INTERRUPTED_RCV")
    @JvmField val l = s_2("CHANNEL_CLOSED")
    @JvmField val m = s_2("SUSPEND")
    @JvmField val n = s_2("SUSPEND_NO_WAITER")
    @JvmField val o = s_2("FAILED")
    @JvmField val p = s_2("NO_RECEIVE_RESULT")
}

open class m_2 {
    override fun toString(): String = "Failed"
}

class w_2(@JvmField val waiter: Waiter)

/** Kind 0: hands the element to the channel's onUndeliveredElement when the receive is cancelled. */
class b_2(
    @JvmField val kind: Int,
    @JvmField val onUndeliveredElement: (Any?) -> Unit,
    @JvmField val element: Any?,
) : (Throwable, Any?, CoroutineContext) -> Unit {
    override fun invoke(cause: Throwable, value: Any?, context: CoroutineContext) {
        l7.a_2.a(onUndeliveredElement, element, context)
    }
}
