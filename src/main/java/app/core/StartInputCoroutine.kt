/*
 * Builds an EditorSession over the scope's view, offers it to the optional delegate, and publishes
 * it on the adapter before running it. Handwriting observation is launched only when the flag is
 * enabled.
 */
package app.core

import flags.InputFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.InputSessionScope

suspend fun startInputCoroutine(scope: CoroutineScope, layoutState: InputSessionScope, delegates: ((Any?) -> Unit)?, layoutDirection: TextInputAdapter, density: InputNode) {
    val manager = InputManagerWrapper(layoutState.view)
    val adapter = EditorSession(layoutState.view, LocalToScreenFunction(density), manager).also { if (InputFlags.handwritingEnabled) scope.launch { flowObserverCoroutine(layoutDirection, manager) }; delegates?.invoke(it); layoutDirection.activeSession = it }
    // The finally clears activeSession even when runSession throws or is cancelled, so the adapter
    // stops pointing at the ended session.
    try { layoutState.runSession(adapter) } finally { layoutDirection.activeSession = null }
}
