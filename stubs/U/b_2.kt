// Stands for kotlinx.collections.immutable.internal.EndOfChain (Compose runtime's vendored copy), the
// sentinel that ends a persistent ordered set's chain; `a` is that one object.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain

object b_2 {
    @JvmField
    val a: Any = EndOfChain
}
