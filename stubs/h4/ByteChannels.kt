// Stands for Ktor's ByteReadChannel(bytes) factory.
package h4

import io.ktor.utils.io.ByteArrayChannel
import io.ktor.utils.io.ByteReadChannel

object ByteChannels {
    @JvmStatic
    fun byteReadChannel(bytes: ByteArray): ByteReadChannel = ByteArrayChannel(bytes)
}
