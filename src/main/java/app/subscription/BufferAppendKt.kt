package app.subscription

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
internal fun D6.b_2.appendBufferBytes(other: D6.b_2, count: Int): Int {
    // Copies no more than the readable span of other (c minus b), so a larger count is clamped.
    val size = min(other.c - other.b, count)
    val limit = e
    val writePosition = c
    val freeSpace = limit - writePosition

    if (freeSpace <= size) {
        val capacity = f
        require(capacity - limit + freeSpace >= size) {
            "Can't append buffer: not enough free space at the end"
        }
        // The limit is raised to the capacity only when the write would run past it.
        if (writePosition + size - limit > 0) {
            e = capacity
        }
    }

    A6.b_2.a(other.a, a, other.b, size, writePosition)
    other.c(size)
    a(size)
    return size
}
