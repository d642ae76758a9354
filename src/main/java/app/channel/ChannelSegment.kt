/*
 * Stores a block of i.b channel cells, each kept as an element slot and a state slot in one atomic
 * array. g receives a cell index, offset by i.b when it refers to a sender, and swaps a waiting
 * state for the marker i.j (sender) or i.k (receiver) by compare-and-set. It then clears the
 * element and runs cleanup. For a sender, the dropped element is passed to the owning channel's
 * handler in p.
 */
package app.channel

import kotlin.coroutines.CoroutineContext
import g7.Waiter
import java.util.concurrent.atomic.AtomicReferenceArray
import l7.a_2
import l7.q_2
import l7.s_2

class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, val owningChannel: g_2<E>?, pointers: Int) :
    q_2<ChannelSegment<E>>(id, prev, pointers) {
    // Each cell takes two slots: the element at index * 2, its state at index * 2 + 1.
    val cells = AtomicReferenceArray<Any?>(i.b * 2)

    override fun f(): Int = i.b

    // ChannelSegment lifecycle properties and methods
    fun getState(index: Int): Any? = cells[index * 2 + 1]

    fun setState(index: Int, value: s_2) {
        cells[index * 2 + 1] = value
    }

    fun casState(index: Int, from: Any?, to: Any?): Boolean = cells.compareAndSet(index * 2 + 1, from, to)

    fun setElement(index: Int, value: Any?) {
        cells[index * 2] = value
    }

    override fun g(index: Int, context: CoroutineContext) {
        // Indices from i.b upward refer to a sender's cell. If i.b were 32, index 35 would mean a
        // sender in cell 3.
        val isSender = index >= i.b
        val cellIndex = if (isSender)
            index - i.b
        else
            index
        val value = cells[cellIndex * 2]
        // The state is re-read in a loop because the compare-and-set fails whenever the cell
        // changes concurrently.
        while (true) {
            val state: Any? = getState(cellIndex)
            when {
                state is Waiter || state is w_2 -> {
                    // Only the caller whose swap succeeds clears the cell and runs cleanup, so
                    // this happens once for each cell.
                    if (casState(cellIndex, state, if (isSender) i.j else i.k)) {
                        setElement(cellIndex, null)
                        cleanup(cellIndex, !isSender)
                        if (isSender) owningChannel!!.p?.let {
                            a_2.a(it, value, context)
                        }
                        return
                    }
                }
                // The cell is already marked, so only the element is cleared and, for a sender,
                // handed to the handler.
                state === i.j || state === i.k -> {
                    setElement(cellIndex, null)
                    if (isSender) owningChannel!!.p?.let {
                        a_2.a(it, value, context)
                    }
                    return
                }
                // For i.g and i.f the loop spins until the state changes.
                state === i.g || state === i.f -> {
                    continue
                }
                state === i.i || state === i.d -> {
                    return
                }
                state === i.l -> {
                    return
                }
                else -> error("unexpected state: $state")
            }
        }
    }

    /**
     * For an interrupted receive, L gets the cell's number across the whole channel, c * i.b +
     * index. Segment 2, index 5 and an i.b of 32 would give 69. h() runs in both cases.
     */
    fun cleanup(index: Int, interruptedReceive: Boolean) {
        if (interruptedReceive) {
            owningChannel!!.L(c * i.b + index)
        }
        h()
    }
}
