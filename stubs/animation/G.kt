// Stands for the current pointer event's changes that awaitAllPointersUp starts from.
package animation

import r0.PointerChange

object G {
    @JvmField
    val a: List<PointerChange> = emptyList()
}
