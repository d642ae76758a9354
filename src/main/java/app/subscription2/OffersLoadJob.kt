/*
 * First offer load: suspends until the user is unsubscribed, fetches offers, and records a paywall
 * visit if onboarding wasn't shown at start or a sheet was requested meanwhile.
 */
package app.subscription2

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal class OffersLoadJob(private val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        // Read before suspending, so later onboarding changes don't affect the check below.
        val shownAtStart = viewModel.isOnboardingShown
        // Offers are only loaded once the user is not subscribed.
        viewModel.billing.isSubscribed.filter { !it }.first()
        try {
            val fetched = viewModel.billing.fetchOffers()
            viewModel.offers = fetched
            viewModel.errorMessage = ""
            if ((!shownAtStart || viewModel.showSheet) && !viewModel.billing.isSubscribed.value) {
                viewModel.onSubscriptionScreenShown(viewModel.pendingSource ?: "launch")
            }
        } catch (e: Throwable) {
            SubscriptionViewModel.reportError(viewModel, e)
        }
        // Cleared after both success and failure, so a pending sheet request is consumed once.
        viewModel.showSheet = false
    }
}
