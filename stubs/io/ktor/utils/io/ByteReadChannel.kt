// Stands for Ktor's io.ktor.utils.io.ByteReadChannel (s_2) and its companion's Empty channel
// (r_2.b): a channel over a fixed byte array.
package io.ktor.utils.io

interface s_2

class ByteArrayChannel(@JvmField val bytes: ByteArray) : s_2

object r_2 {
    @JvmField
    val b: Lazy<s_2> = lazy { ByteArrayChannel(ByteArray(0)) }
}
