/*
 * Runs one of several behaviours on a single boxed argument, picked by kind. Owner, callback and
 * the argument are cast to the types that branch expects, so a mismatched pairing fails with
 * ClassCastException when the lambda is called. Kinds 0 to 3 return Unit; any other kind returns a
 * DisposableEffectResult.
 */
package app.scan

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.documents.importDocuments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** Single-argument callbacks selected by [kind]. */
class CallbackLambda(
    val kind: Int,
    val owner: Any,
    val callback: Any,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(args: Any?): Any = when (kind) {
        // Clears the callback flag first, then stores the chosen code on the view model and
        // refreshes it.
        0 -> {
            val code = args as String
            (callback as MutableState<Boolean>).value = false
            (owner as ScanViewModel).apply {
                languageCode = code
                refresh()
            }
            Unit
        }
        1 -> {
            val documents = args as List<*>
            // An empty list starts no coroutine.
            if (documents.isNotEmpty()) {
                (owner as CoroutineScope).launch {
                    importDocuments(documents, callback as (Any?) -> Any?)
                }
            }
            Unit
        }
        2 -> {
            args as Throwable
            (owner as h7.d_2).q.removeCallbacks(callback as Runnable)
            Unit
        }
        3 -> {
            args as Throwable
            val lockOwner = (callback as o7.b_2).p
            (owner as Mutex).unlock(lockOwner)
            Unit
        }
        else -> {
            args as DisposableEffectScope
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) (callback as MutableState<Boolean>).value = true
            }
            val lifecycle = owner as Lifecycle
            lifecycle.addObserver(observer)
            // Disposing removes the observer, so later pauses no longer set the flag.
            object : DisposableEffectResult {
                override fun dispose() {
                    lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
