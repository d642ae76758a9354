// Stands for an outlined helper of compiled code: the exception of a comparison that cannot be made.
package s

object ComparisonExceptions {
    /** The outlined exception of a comparison that cannot be made for [value]. */
    @JvmStatic
    fun cannotCompare(value: Any?): RuntimeException = UnsupportedOperationException(value.toString())
}
