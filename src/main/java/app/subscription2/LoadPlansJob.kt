/*
 * Refetches offers for a retry: success clears errorMessage, failure reports the error, which sets
 * it again.
 */
package app.subscription2

internal class LoadPlansJob(private val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        runCatching {
            val fetched = viewModel.billing.fetchOffers()
            viewModel.offers = fetched
        }.onSuccess {
            viewModel.errorMessage = ""
        }.onFailure { e ->
            SubscriptionViewModel.reportError(viewModel, e)
        }
    }
}
