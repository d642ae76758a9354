// Stands for androidx.compose.runtime.Updater.set: applies a node setter when the node is new or
// the value differs from the one remembered (the setter comes before the value here).
package runtime

import androidx.compose.runtime.Composer

object Updater {
    @Suppress("UNCHECKED_CAST")
    fun <V> set(composer: Composer, setter: Function2<*, *, *>, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(V) -> Unit)
        }
    }
}
