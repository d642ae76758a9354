// Stands for the AndroidComposeView members the focus and listener branches of
// FunctionReferenceAdapter name by obfuscated names: E0 (the end-of-apply listeners, whose
// registration skips a listener already held) and u() (the focused rect).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.content

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView

internal class EndApplyListeners(private val view: AndroidComposeView) {
    /** Whether [listener] is held already: registration below checks that itself. */
    fun i(listener: Function0<*>): Boolean = false

    @Suppress("UNCHECKED_CAST")
    fun c(listener: Function0<*>) = view.registerOnEndApplyChangesListener(listener as () -> Unit)
}

internal val AndroidComposeView.E0: EndApplyListeners get() = EndApplyListeners(this)

internal fun AndroidComposeView.u(): Rect? = focusOwner.getFocusRect()
