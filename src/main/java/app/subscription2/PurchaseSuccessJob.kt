/*
 * Waits for the first active subscription, then cancels all WorkManager work and notification 234.
 * If purchase selected an offer, it also logs the buy source and a success event with price,
 * currency, trial and bonus.
 */
package app.subscription2

import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import app.camera.Analytics2
import app.offers.isTrial
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal class PurchaseSuccessJob(private val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        // Wait for the subscription to become active.
        viewModel.billing.isSubscribed.filter { it }.first()
        val context = viewModel.settings.appContext
        WorkManager.getInstance(context).cancelAllWork()
        NotificationManagerCompat.from(context).cancel(234)
        // With no selectedOffer, for example no purchase call in this instance, only the cleanup
        // above runs.
        val offer = viewModel.selectedOffer ?: return
        Analytics2.setUserProperty("subs_buy_source", viewModel.source)
        Analytics2.logEvent("Buy Subscription Success", mapOf(
            "source" to viewModel.source,
            "price" to offer.price.toString(),
            "currency" to offer.currency,
            "trial" to offer.isTrial.toString(),
            "bonus" to offer.bonus.toString(),
        ))
    }
}
