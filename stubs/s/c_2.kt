// Stands for an outlined helper of compiled code: the exception of a comparison that cannot be made.
package s

object c_2 {
    /** The outlined exception of a comparison that cannot be made for [value]. */
    @JvmStatic
    fun q(value: Any?): RuntimeException = UnsupportedOperationException(value.toString())
}
