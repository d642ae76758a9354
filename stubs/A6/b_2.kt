// Stands for ktor-io's Memory.copyTo(destination, offset, length, destinationOffset) over
// ByteBuffers.
package A6

import java.nio.ByteBuffer

object b_2 {
    @JvmStatic
    fun a(source: ByteBuffer, destination: ByteBuffer, offset: Int, length: Int, destinationOffset: Int) {
        val from = source.duplicate()
        from.position(offset)
        from.limit(offset + length)
        val to = destination.duplicate()
        to.position(destinationOffset)
        to.put(from)
    }
}
