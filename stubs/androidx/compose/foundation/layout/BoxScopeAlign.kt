// Stands for androidx.compose.foundation.layout.BoxScopeInstance: `BoxScopeAlign.instance.align(modifier,
// alignment)` is `Modifier.align(alignment)` inside a Box.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class BoxScopeAlign private constructor() {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

    companion object {
        @JvmField
        val instance = BoxScopeAlign()
    }
}
