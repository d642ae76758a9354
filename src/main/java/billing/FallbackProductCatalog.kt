/*
 * The release billing store. Its plan list is read from ResourceSupplier entry 24 and cast to a
 * list of OfferItem each time the manager calls the supplier lambda.
 */
package billing

import app.billing.OfferItem
import app.billing.SubscriptionManager
import app.billing.SynchronizedStore
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import resources.ResourceSupplier

/**
 * The billing store of a release build: RevenueCat's, offering the app's own catalogue
 * (ResourceSupplier index 24); [onUpdate] is the callback it was built with.
 */
class FallbackProductCatalog(private val onUpdate: Any) :
    SubscriptionManager({ @Suppress("UNCHECKED_CAST") (ResourceSupplier(24)() as List<OfferItem>) }), SynchronizedStore {
    // flowOf captures the RevenueCat app user ID once, when the store is built. It emits that
    // single value and completes, so later ID changes are not emitted.
    override val userIdFlow: Flow<String> = flowOf(Purchases.sharedInstance.appUserID)
}
