/*
 * Builds the next ChannelSegment from an id and the previous segment, using the previous segment's
 * owning channel and a pointer count of 0; a null owner throws.
 */
package app.channel

import kotlin.jvm.internal.r_2

object SegmentFactory: r_2(2,i::class.java,"createSegment",
    "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",1), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val prev = p2 as ChannelSegment<Any?>
        return ChannelSegment((p1 as Number).toLong(), prev, prev.owningChannel!!, 0)
    }
}
