/*
 * Checks readAt and size on a 100-byte source whose bytes are 0 to 99.
 */
package app.video

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ByteArrayMediaDataSourceTest {
    @Test
    fun readAtCopiesWhatRemainsAndMarksTheEnd() {
        val source = ByteArrayMediaDataSource(ByteArray(100) { it.toByte() })
        val buffer = ByteArray(32)
        // From offset 90 only 10 of the 32 requested bytes remain, so 10 is returned and those
        // bytes are 90 to 99. At offset 100 the result is -1, marking the end.
        assertEquals(10, source.readAt(90, buffer, 0, 32))
        assertArrayEquals(ByteArray(10) { (90 + it).toByte() }, buffer.copyOf(10))
        assertEquals(-1, source.readAt(100, buffer, 0, 32))
        assertEquals(100L, source.size)
    }
}
