/*
 * Runs startInputCoroutine inside a new coroutine scope, so this call returns only after every
 * coroutine launched there completes.
 */
package app.core

import kotlinx.coroutines.coroutineScope
import ui.InputSessionScope

suspend fun launchInputCoroutine(layoutState: InputSessionScope, delegates: ((Any?) -> Unit)?, layoutDirection: TextInputAdapter, density: InputNode) = coroutineScope { startInputCoroutine(this, layoutState, delegates, layoutDirection, density) }
