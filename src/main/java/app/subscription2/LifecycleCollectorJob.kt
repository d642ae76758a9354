/*
 * Feeds each lifecycle state to the shared observer that sets isResumed on the singleton.
 */
package app.subscription2

import androidx.lifecycle.Lifecycle

internal class LifecycleCollectorJob(private val lifecycle: Lifecycle) {

    suspend fun run() {
        lifecycle.currentStateFlow.collect(SubscriptionCollector.lifecycleObserver)
    }
}
