// Stands for androidx.compose.ui.node.ComposeUiNode.Companion as compiled code reads it:
// `b` Constructor, `c` SetModifier, `d` SetResolvedCompositionLocals, `e` SetMeasurePolicy,
// `f` SetCompositeKeyHash.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.ui.node.ComposeUiNode

object i {
    @JvmField val b: () -> Any = ComposeUiNode.Constructor
    @JvmField val c: Function2<*, *, *> = ComposeUiNode.SetModifier
    @JvmField val d: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @JvmField val f: Function2<Nothing, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
}
