// Stands for requireOwner() of an interop node: the AndroidComposeView that hosts its view.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.ui.platform.AndroidComposeView

object InteropNodeOwner {
    @JvmStatic
    fun requireOwner(node: V0.p_2): Any {
        var parent = node.view.parent
        while (parent != null && parent !is AndroidComposeView) parent = parent.parent
        return parent ?: error("The view is not attached to a composition")
    }
}
