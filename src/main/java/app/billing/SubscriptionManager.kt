package app.billing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's billing store: its plans come from [catalogue], its entitlement, purchases and
 * restores go through RevenueCat. The store built last is [instance].
 */
open class SubscriptionManager(private val catalogue: () -> List<OfferItem>) {
    val isSubscribed = MutableStateFlow(false)
    var products by mutableStateOf<List<OfferItem>?>(null)
    /** The store's answer to the last purchase or restore; cleared by [resetPurchase]. */
    val purchaseMessage = MutableStateFlow<String?>(null)
    val status = Status()

    private val listener = UpdatedCustomerInfoListener { update(it) }

    init {
        instance = this
    }

    inner class Status {
        val isPremium: StateFlow<Boolean> get() = isSubscribed
        fun canRestore(): Boolean = !isSubscribed.value
    }

    fun state(): Status = status

    fun connect() {
        Purchases.sharedInstance.updatedCustomerInfoListener = listener
        Purchases.sharedInstance.getCustomerInfoWith { update(it) }
    }

    open suspend fun fetchOffers(): List<OfferItem> = catalogue().also { products = it }

    /** Throws with the store's message when the purchase does not complete. */
    fun purchase(offer: OfferItem) {
        purchaseMessage.value = null
        Purchases.sharedInstance.purchaseWith(
            offer.id,
            onError = { error, userCancelled -> if (!userCancelled) purchaseMessage.value = error.message },
            onSuccess = { update(it) },
        )
        purchaseMessage.value?.let { throw Exception(it) }
    }

    fun restore() {
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { purchaseMessage.value = it.message },
            onSuccess = {
                update(it)
                if (!isSubscribed.value) purchaseMessage.value = "No purchases to restore."
            },
        )
    }

    fun resetPurchase() {
        purchaseMessage.value = null
    }

    private fun update(customerInfo: CustomerInfo) {
        isSubscribed.value = customerInfo.activeSubscriptions.isNotEmpty()
    }

    companion object {
        private var built: SubscriptionManager? = null

        /** The store built last; the first read builds the app's store through PdfManager. */
        var instance: SubscriptionManager
            get() = built ?: app.media.PdfManager.instance.pdfService
            set(value) {
                built = value
            }
    }
}

fun restorePurchases() = SubscriptionManager.instance.restore()
