package billing

import app.billing.OfferItem
import app.billing.SubscriptionManager

/**
 * The billing store of a development build: its plans are the fixed [list], its flag values
 * [feature]; entitlement and purchases still go through RevenueCat.
 */
class ProductCatalog(val list: List<OfferItem>, val feature: Map<String, Any?>) : SubscriptionManager({ list })
