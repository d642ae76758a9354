// Stands for ktor-io's io.ktor.utils.io.core.Buffer over a ByteBuffer (a = memory,
// b = readPosition, c = writePosition, e = limit, f = capacity; c(n) = discardExact,
// a(n) = commitWritten).
package D6

import java.nio.ByteBuffer

class b_2(@JvmField val a: ByteBuffer) {
    @JvmField
    var b = 0

    @JvmField
    var c = 0

    @JvmField
    var e = a.limit()

    @JvmField
    val f = a.capacity()

    fun c(count: Int) {
        require(count <= c - b) { "Unable to discard $count bytes" }
        b += count
    }

    fun a(count: Int) {
        require(count <= e - c) { "Unable to commit $count bytes" }
        c += count
    }
}
