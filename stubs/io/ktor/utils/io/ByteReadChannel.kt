// Stands for Ktor's io.ktor.utils.io.ByteReadChannel and its companion's Empty channel: a channel
// over a fixed byte array.
package io.ktor.utils.io

interface ByteReadChannel {
    companion object {
        val Empty: ByteReadChannel by lazy { ByteArrayChannel(ByteArray(0)) }
    }
}

class ByteArrayChannel(@JvmField val bytes: ByteArray) : ByteReadChannel
