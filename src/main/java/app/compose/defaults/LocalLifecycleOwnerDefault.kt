/*
 * Default factory that throws IllegalStateException on every call, since no LocalLifecycleOwner
 * was provided.
 */
package app.compose.defaults

import androidx.lifecycle.LifecycleOwner

internal object LocalLifecycleOwnerDefault : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
