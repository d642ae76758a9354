// Stands for Ktor's ByteReadChannel(bytes) factory.
package h4

import io.ktor.utils.io.ByteArrayChannel
import io.ktor.utils.io.s_2

object L5_2 {
    @JvmStatic
    fun a(bytes: ByteArray): s_2 = ByteArrayChannel(bytes)
}
