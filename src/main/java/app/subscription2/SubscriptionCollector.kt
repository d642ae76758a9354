/*
 * One FlowCollector class backs two shared instances chosen by kind. Kind 0 casts each value to
 * Boolean and sets the is_subscribed user property. Any other kind casts to Lifecycle.State, logs
 * it and sets isResumed on the singleton view model.
 */
package app.subscription2

import androidx.lifecycle.Lifecycle
import app.camera.Analytics2
import app.camera.LogLevel
import app.camera.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionCollector private constructor(private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val subscribed = value as Boolean
                Analytics2.setUserProperty("is_subscribed", subscribed.toString())
            }
            else -> {
                val currentState = value as Lifecycle.State
                Logger.log(LogLevel.DEBUG, "lifecycleCurrentState: $currentState")
                // Only RESUMED counts; every other state sets false, and attached() reads this
                // flag.
                SubscriptionViewModel.instance.isResumed = currentState == Lifecycle.State.RESUMED
            }
        }
    }

    companion object {
        // Reports the subscription state as an analytics property.
        val subscribedLogger: FlowCollector<Any?> = SubscriptionCollector(kind = 0)
        // Tracks whether the observed lifecycle is resumed.
        val lifecycleObserver: FlowCollector<Any?> = SubscriptionCollector(kind = 1)
    }
}
