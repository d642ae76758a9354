/*
 * Iterates a channel for one coroutine. hasNext claims the next receive cell by incrementing the
 * channel's counter, finds that cell's segment and tries to take an element from it, parking the
 * caller with this object as the waiter only while the cell is still empty. The element it finds,
 * or the closed marker, is kept in state. next hands that value out and resets state, so each next
 * must follow a hasNext. continuation holds the parked coroutine while it waits in a cell, and
 * invokeOnCancellation forwards that cell's cancellation to it.
 */
package app.channel

import g7.CoroutineBuilders
import g7.ParkedContinuation
import g7.Waiter
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import l7.q_2

class ChannelIteratorImpl<E>(
    @JvmField val channel: g_2<E>,
) : Waiter {

    /**
     * Non-null only while hasNext is parked in a cell. It is cleared before the coroutine is
     * resumed, so a later cancellation callback finds nothing to forward to.
     */
    @JvmField
    var continuation: ParkedContinuation<Boolean>? = null

    /**
     * [i.p] until [hasNext] has found an element, [i.l] once the channel is closed,
     * otherwise the element that [next] returns.
     */
    @JvmField
    var state: Any? = i.p

    /**
     * Called for the cell this iterator waits in; with no parked coroutine the call does nothing.
     */
    override fun invokeOnCancellation(segment: q_2<*>, index: Int) {
        continuation?.invokeOnCancellation(segment, index)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun hasNext(): Boolean {
        // An element that an earlier hasNext took and next has not yet consumed is still held, so
        // repeated hasNext calls return true without claiming another cell.
        if (state !== i.p && state !== i.l) return true
        val channel = this.channel
        var segment = g_2.v.get(channel) as ChannelSegment<E>
        var counter = 0L
        var index = 0
        var result: Any? = null
        var currentSegment = segment
        while (true) {
            // Once y() reports true, state becomes i.l so that a later next throws. hasNext then
            // rethrows the cause from s() if there is one, or else returns false.
            if (channel.y()) {
                state = i.l
                val cause = channel.s()
                if (cause != null) throw cause
                return false
            }
            // Each turn claims a fresh cell number. If i.b were 32, counter 35 would give segment
            // id 1 and index 3.
            counter = g_2.r.getAndIncrement(channel)
            val id = counter / i.b
            index = (counter % i.b).toInt()
            // A null result from r drops this claim, and the loop claims the next counter.
            currentSegment = if (segment.c != id) channel.r(id, segment) ?: continue else segment
            // The first attempt passes no waiter, so it never parks the caller; an i.m result is
            // treated as an error here.
            result = channel.J(currentSegment, index, counter, null)
            if (result === i.m) error("unreachable")
            // i.o means this cell yields nothing, so the loop claims another; any other result
            // ends the search.
            if (result !== i.o) break
            if (counter < channel.v()) currentSegment.a()
            segment = currentSegment
        }
        if (result === i.n) {
            // No element yet: wait in the cell until one arrives or the channel is closed.
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val cont = CoroutineBuilders.cancellableContinuation(uCont.intercepted())
                run receive@{
                    val firstResult = try {
                        // This is published before J receives this iterator, because
                        // invokeOnCancellation(segment, index) forwards to it.
                        continuation = cont
                        val cellResult = channel.J(currentSegment, index, counter, this)
                        // On i.m, cancellation is tied to this cell and cont is left unresumed.
                        if (cellResult === i.m) {
                            invokeOnCancellation(currentSegment, index)
                            return@receive
                        }
                        cellResult
                    } catch (e: Throwable) {
                        // If claiming the cell throws, the reusable continuation is released
                        // before the error propagates.
                        cont.releaseClaimedReusableContinuation()
                        throw e
                    }
                    val onUndelivered = channel.p
                    try {
                        val element: Any?
                        if (firstResult === i.o) {
                            if (counter < channel.v()) currentSegment.a()
                            var retrySegment = g_2.v.get(channel) as ChannelSegment<E>
                            var retryResult: Any? = null
                            var foundSegment = retrySegment
                            while (true) {
                                if (channel.y()) {
                                    // When the channel closes during the retry, the parked
                                    // continuation is resumed with false or with the close cause,
                                    // and state becomes i.l so that next throws.
                                    val waiting = continuation!!
                                    continuation = null
                                    state = i.l
                                    val cause = channel.s()
                                    if (cause == null) {
                                        waiting.resumeWith(Result.success(false))
                                    } else {
                                        waiting.resumeWith(Result.failure(cause))
                                    }
                                    return@receive
                                }
                                val retryCounter = g_2.r.getAndIncrement(channel)
                                val retryId = retryCounter / i.b
                                val retryIndex = (retryCounter % i.b).toInt()
                                foundSegment = if (retrySegment.c != retryId) {
                                    channel.r(retryId, retrySegment) ?: continue
                                } else {
                                    retrySegment
                                }
                                retryResult = channel.J(foundSegment, retryIndex, retryCounter, this)
                                if (retryResult === i.m) {
                                    invokeOnCancellation(foundSegment, retryIndex)
                                    return@receive
                                }
                                if (retryResult !== i.o) break
                                if (retryCounter < channel.v()) foundSegment.a()
                                retrySegment = foundSegment
                            }
                            // With a waiter supplied, J is not expected to return i.n, and doing
                            // so raises an error.
                            if (retryResult === i.n) error("unexpected")
                            foundSegment.a()
                            element = retryResult
                        } else {
                            currentSegment.a()
                            element = firstResult
                        }
                        // state holds the element for next. continuation is cleared before cont is
                        // resumed with true.
                        state = element
                        continuation = null
                        // If channel.p holds a handler, a b_2 built from it and the element goes
                        // along with the resume; otherwise null is passed.
                        cont.resume(true, if (onUndelivered != null) b_2(0, onUndelivered, element) else null)
                    } catch (e: Throwable) {
                        cont.releaseClaimedReusableContinuation()
                        throw e
                    }
                }
                cont.getResult()
            }
        }
        // The element was taken without suspending, so it is stored for next and true is returned.
        currentSegment.a()
        state = result
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun next(): E {
        val state = this.state
        // Calling next without a preceding hasNext fails. Resetting state to i.p makes each
        // element come out only once.
        check(state !== i.p) { "`hasNext()` has not been invoked" }
        this.state = i.p
        if (state === i.l) throw channel.t()
        return state as E
    }
}
