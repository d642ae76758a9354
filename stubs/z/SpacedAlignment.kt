// Stands for the alignment lambda of Arrangement.spacedBy(space, alignment); the kind picks the
// alignment: 0 Start, 1 End, 2 CenterHorizontally.
package z

import androidx.compose.ui.Alignment

data class SpacedAlignment(@JvmField val arity: Int, @JvmField val kind: Int) {
    val alignment: Alignment.Horizontal
        get() = listOf(Alignment.Start, Alignment.End, Alignment.CenterHorizontally)[kind]
}
