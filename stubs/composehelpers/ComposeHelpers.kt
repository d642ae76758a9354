// Stands for the key-hash block Layout inlines: remember the compound key hash and set it on the
// node being built.
package composehelpers

import androidx.compose.runtime.Composer

object ComposeHelpers {
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        // Unconditional; Layout skips this when hashes match.
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
