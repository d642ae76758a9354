/*
 * Serves an already loaded byte array to the media framework. The size is the array length, and
 * reads past the end return -1.
 */
package app.video

import android.media.MediaDataSource

/**
 * MediaDataSource backed by an in-memory byte array.
 */
class ByteArrayMediaDataSource(val bytes: ByteArray) : MediaDataSource() {
    override fun close() {}

    override fun getSize(): Long {
        return bytes.size.toLong()
    }

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        val start = position.toInt()
        if (start >= bytes.size) {
            return -1
        }
        // Copies at most what remains. Example: with 10 bytes, position 8 and size 4, count is 2.
        val count = minOf(size, bytes.size - start)
        bytes.copyInto(buffer, offset, start, start + count)
        return count
    }
}
