// Stand-in for RevenueCat's Purchases SDK (com.revenuecat.purchases.Purchases). The real SDK needs
// Google Play Billing and RevenueCat's servers, neither of which is here, so this one answers as a
// store with no paid user: no active entitlement, a purchase that does not complete and a restore
// that finds nothing. Only a test's own call (setActiveSubscriptionForTest) may set it paid.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

class Purchases private constructor() {
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null
    val appUserID: String = "\$RCAnonymousID:local"
    private val attributes = mutableMapOf<String, String?>()
    private var customerInfo = CustomerInfo(emptySet())

    fun setAttributes(attributes: Map<String, String?>) {
        // Kept only in this map and never sent anywhere, whereas the SDK syncs attributes to its
        // backend.
        this.attributes.putAll(attributes)
    }

    fun setCampaign(campaign: String?) {
        attributes["\$campaign"] = campaign
    }

    fun getCustomerInfoWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) {
        // Answers at once on the caller's thread and never calls onError, whereas the SDK answers
        // asynchronously.
        onSuccess(customerInfo)
    }

    // No store to pay through: the purchase ends with the store's error and nothing is bought.
    fun purchaseWith(
        productId: String,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (CustomerInfo) -> Unit,
    ) {
        onError(PurchasesError("The purchase of $productId could not be completed: the store is not available."), false)
    }

    fun restorePurchasesWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) {
        onSuccess(customerInfo)
    }

    /** For tests only: makes the user paid (or unpaid again) and tells the listener. */
    fun setActiveSubscriptionForTest(productId: String?) {
        customerInfo = CustomerInfo(setOfNotNull(productId))
        updatedCustomerInfoListener?.onReceived(customerInfo)
    }

    companion object {
        val sharedInstance: Purchases = Purchases()
    }
}
