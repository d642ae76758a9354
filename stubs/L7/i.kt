// Stands for okio.Buffer as the protocol encoder calls it: P = writeByte, U = writeUtf8,
// q = readByteArray(byteCount), p = size.
package L7

import okio.Buffer

class i {
    private val buffer = Buffer()

    val p: Long
        get() = buffer.size

    fun P(b: Int) {
        buffer.writeByte(b)
    }

    fun U(string: String) {
        buffer.writeUtf8(string)
    }

    fun q(byteCount: Long): ByteArray = buffer.readByteArray(byteCount)
}
