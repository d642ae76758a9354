package app.factory

import app.billing.SubscriptionManager
import app.media.AppContext
import billingclient.BillingClient
import java.text.DateFormat

/**
 * StorageHelper's values by index: 21 the billing store, 22 the billing client, 23 a date-time
 * format. resources.ResourceSupplier builds the same values under the same indexes; once it
 * builds, this class becomes `typealias ValueFactory = resources.ResourceSupplier`.
 */
class ValueFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        21 -> SubscriptionManager.instance
        22 -> BillingClient(AppContext.getApp())
        else -> DateFormat.getDateTimeInstance()
    }
}
