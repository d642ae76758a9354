/*
 * Predicate that is true when the value, cast to String, is not a key in bundle; both kind
 * branches run this same check.
 */
package app.bundle

import android.os.Bundle

class BundleMissingKeyFilter(
    @JvmField val kind: Int,
    @JvmField val bundle: Bundle,
) : (Any) -> Boolean {

    override fun invoke(value: Any): Boolean = when (kind) {
        0 -> {
            val argName = (value as String)
            !bundle.containsKey(argName)
        }
        else -> {
            val key = (value as String)
            !bundle.containsKey(key)
        }
    }
}
