// Stands for the outlined key-hash step of the Layout node: remember the compound key hash and
// apply it to the node.
package s

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** The outlined exception of a comparison that cannot be made for [value]. */
    @JvmStatic
    fun q(value: Any?): RuntimeException = UnsupportedOperationException(value.toString())
}
