/*
 * Feeds every subscription-state value to the shared analytics logger until cancelled.
 */
package app.subscription2

internal class CollectorStarter(private val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        viewModel.billing.isSubscribed.collect(SubscriptionCollector.subscribedLogger)
    }
}
