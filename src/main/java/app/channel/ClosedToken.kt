/*
 * Marks a closed channel together with its optional cause. Two tokens are equal when their causes
 * are equal, and a null cause hashes to 0.
 */
package app.channel

class ClosedToken(@JvmField val cause: Throwable?): m_2() {

    override fun toString(): String {
        return "Closed($cause)"
    }

    override fun equals(other: Any?): Boolean {
        return other is ClosedToken && cause == other.cause
    }

    override fun hashCode(): Int {
        return cause?.hashCode() ?: 0
    }
}
