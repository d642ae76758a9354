package app.core

import callbacks.SessionCallback
import kotlinx.coroutines.coroutineScope
import ui.InputSessionScope

/**
 * coroutineScope waits for the launched observer, and a failure cancels both.
 */
suspend fun launchInputCoroutine(layoutState: InputSessionScope, delegates: SessionCallback?, layoutDirection: TextInputAdapter, density: InputNode) = coroutineScope { startInputCoroutine(this, layoutState, delegates, layoutDirection, density) }
