// Stand-in for kotlin.comparisons.compareValues under the name the Java callers use
// (app.subscription.CompareUtil.compare): nulls first, then natural order.
package app.subscription

object CompareUtil {
    @JvmStatic
    fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
