/*
 * Wraps outgoing HTTP content so that its body is read through a channel built by q6.b_2.a from
 * the call's Job, the delegate's length and the listener. Headers, content type and length are
 * passed through unchanged from the delegate.
 */
package app.http

import h4.ByteChannels
import io.ktor.utils.io.ByteReadChannel
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.OutgoingContent.ByteArrayContent
import io.ktor.http.content.OutgoingContent.ReadChannelContent
import kotlinx.coroutines.Job

class ObservableContent(
    val delegate: OutgoingContent,
    val callContext: Job,
    val listener: Function3<*, *, *, *>,
) : ReadChannelContent() {

    /**
     * Byte-array bodies become a channel over their bytes, and ReadChannelContent reuses the
     * delegate's channel.
     */
    val channel: ByteReadChannel = when (delegate) {
        is ByteArrayContent -> {
            ByteChannels.byteReadChannel(delegate.d())
        }
        is q6.c_2 -> ByteReadChannel.Empty
        is ReadChannelContent -> delegate.d()
    }

    override fun c(): Headers = delegate.c()

    override fun b(): io.ktor.http.ContentType? = delegate.b()

    override fun a(): Long? = delegate.a()

    override fun d(): ByteReadChannel =
        q6.b_2.a(channel, callContext, delegate.a(), listener)
}
