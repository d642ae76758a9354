// Stands for the outlined key-hash step of the Layout node: remember the compound key hash and
// apply it to the node.
package s

import N.o_2

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(hash: Int, composer: o_2, value: Int, setter: Function2<*, *, *>) {
        composer.composer.updateRememberedValue(hash)
        composer.composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** The outlined exception of a comparison that cannot be made for [value]. */
    @JvmStatic
    fun q(value: Any?): RuntimeException = UnsupportedOperationException(value.toString())
}
