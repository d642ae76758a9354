// Stands for Ktor's ByteReadChannel(bytes) factory.
package h4

import io.ktor.utils.io.ByteArrayChannel
import io.ktor.utils.io.ByteReadChannel

object L5_2 {
    @JvmStatic
    fun a(bytes: ByteArray): ByteReadChannel = ByteArrayChannel(bytes)
}
