/*
 * Startup sequence: waits for strings, then launches offer loading and subscription logging. Only
 * if the user is unsubscribed at that moment does it launch the observer and purchase-success
 * jobs, plus the bonus timer while onboarding is shown.
 */
package app.subscription2

import app.media.StringsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InitJob(private val viewModel: SubscriptionViewModel) {

    suspend fun run(scope: CoroutineScope) {
        // Set before any job starts, since purchase reads strings when billing fails.
        viewModel.strings = StringsLoader.strings.await()
        scope.launch {
            OffersLoadJob(viewModel).run()
        }
        scope.launch {
            CollectorStarter(viewModel).run()
        }
        if (!viewModel.billing.isSubscribed.value) {
            if (viewModel.isOnboardingShown) {
                scope.launch {
                    BonusTimerJob(viewModel).run()
                }
            }
            scope.launch {
                ObserverJob(viewModel).run()
            }
            scope.launch {
                PurchaseSuccessJob(viewModel).run()
            }
        }
    }
}
