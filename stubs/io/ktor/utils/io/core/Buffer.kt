// Stands for ktor-io's io.ktor.utils.io.core.Buffer over a ByteBuffer (memory, readPosition,
// writePosition, limit, capacity; discardExact, commitWritten).
package io.ktor.utils.io.core

import java.nio.ByteBuffer

class Buffer(@JvmField val memory: ByteBuffer) {
    @JvmField
    var readPosition = 0

    @JvmField
    var writePosition = 0

    @JvmField
    var limit = memory.limit()

    @JvmField
    val capacity = memory.capacity()

    fun discardExact(count: Int) {
        // Negative counts pass this check here, and the one in commitWritten too; ktor-io rejects
        // them.
        require(count <= writePosition - readPosition) { "Unable to discard $count bytes" }
        readPosition += count
    }

    fun commitWritten(count: Int) {
        require(count <= limit - writePosition) { "Unable to commit $count bytes" }
        writePosition += count
    }
}
