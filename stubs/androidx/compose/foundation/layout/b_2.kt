// Stands for androidx.compose.foundation.layout.BoxScopeInstance: `b_2.a.a(modifier, alignment)`
// is `Modifier.align(alignment)` inside a Box.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class b_2 private constructor() {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

    companion object {
        @JvmField
        val a = b_2()
    }
}
