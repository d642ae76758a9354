// Stands for the key-hash block Layout inlines: remember the compound key hash and set it on the
// node being built.
package composehelpers

import androidx.compose.runtime.Composer

object ComposeHelpers {
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: (Any?, Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply<Int, Any?>(value) { setter(this, it) }
    }
}
