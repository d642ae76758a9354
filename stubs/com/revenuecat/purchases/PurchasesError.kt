// Stand-in for RevenueCat's PurchasesError: the error a store call ends with.
package com.revenuecat.purchases

class PurchasesError(val message: String) {
    override fun toString(): String = "PurchasesError(message=$message)"
}
