// Stands for Ktor client's NoContent (c_2) and ByteReadChannel.observable (b_2.a). Without Ktor
// here, observable hands the channel on as it is and reports no progress.
package q6

import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job

object c_2 : io.ktor.http.content.OutgoingContent.ReadChannelContent() {
    override fun d(): ByteReadChannel = ByteReadChannel.Empty
}

object b_2 {
    @JvmStatic
    fun a(channel: ByteReadChannel, callContext: Job, contentLength: Long?, listener: (Nothing, Nothing, Nothing) -> Any?): ByteReadChannel = channel
}
