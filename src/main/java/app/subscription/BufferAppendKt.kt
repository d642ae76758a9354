package app.subscription

import io.ktor.utils.io.core.Buffer
import kotlin.math.min

/**
 * Copies up to [count] readable bytes from [other] to the write position of this buffer.
 *
 * When the space before the limit is not larger than the amount to copy, the limit is
 * moved to the capacity if needed; if even the whole capacity cannot hold the bytes,
 * an exception is raised.
 *
 * @return The number of bytes actually copied.
 */
internal fun Buffer.appendBufferBytes(other: Buffer, count: Int): Int {
    // Copies no more than the readable span of other (writePosition minus readPosition), so a
    // larger count is clamped.
    val size = min(other.writePosition - other.readPosition, count)
    val limit = this.limit
    val writePosition = this.writePosition
    val freeSpace = limit - writePosition

    if (freeSpace <= size) {
        val capacity = this.capacity
        require(capacity - limit + freeSpace >= size) {
            "Can't append buffer: not enough free space at the end"
        }
        // The limit is raised to the capacity only when the write would run past it.
        if (writePosition + size - limit > 0) {
            this.limit = capacity
        }
    }

    A6.b_2.a(other.memory, memory, other.readPosition, size, writePosition)
    other.discardExact(size)
    commitWritten(size)
    return size
}
