package app.channel

/**
 * Holds the result of a channel operation: either a value or an [m_2] marker,
 * such as a [ClosedToken] for a closed channel.
 */
@JvmInline
value class ChannelResult<out T>(val holder: Any?) {

    /**
     * Only ClosedToken prints as Closed. Other holders, plain m_2 markers included, print as
     * Value(...).
     */
    override fun toString(): String =
        when (holder) {
            is ClosedToken -> holder.toString()
            else -> "Value($holder)"
        }

    /**
     * Holds the [CLOSED] marker and unwraps values, mapping any [m_2] marker to `null`.
     */
    public companion object {

        @Suppress("UNCHECKED_CAST")
        fun <T> unwrapValue(holder: Any?): T? =
            if (holder is m_2) null else holder as T

        val CLOSED = m_2()
    }
}
