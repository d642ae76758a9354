/*
 * Keeps the subscription state in isSubscribed and updates it from RevenueCat customer info
 * whenever that info arrives. Info can come through the listener that connect installs, the fetch
 * connect starts, a completed purchase, or a restore. A customer counts as subscribed whenever any
 * subscription is active. products stays null until fetchOffers first runs, and then it holds the
 * catalogue's list. Each new manager replaces the companion's instance. Reading instance before
 * any manager exists falls back to PdfManager's pdfService.
 */
package app.billing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import events.AppEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's billing store: its plans come from [catalogue], its entitlement, purchases and
 * restores go through RevenueCat. The store built last is [instance].
 */
open class SubscriptionManager(private val catalogue: () -> List<OfferItem>) {
    /**
     * Status.isPremium returns this same flow, so observers of either one always see the same
     * value.
     */
    val isSubscribed = MutableStateFlow(false)
    var products by mutableStateOf<List<OfferItem>?>(null)
    val status = Status()

    /**
     * Kept in a field so every connect call installs the same listener object.
     */
    private val listener = UpdatedCustomerInfoListener { update(it) }

    init {
        // Because this runs in init, the most recently constructed manager, including any
        // subclass, becomes instance.
        instance = this
    }

    inner class Status {
        val isPremium: StateFlow<Boolean> get() = isSubscribed
        /**
         * Restoring is offered only while no subscription is active.
         */
        fun canRestore(): Boolean = !isSubscribed.value
    }

    fun state(): Status = status

    fun connect() {
        Purchases.sharedInstance.updatedCustomerInfoListener = listener
        // Also fetches the customer info right away, instead of waiting for the listener.
        Purchases.sharedInstance.getCustomerInfoWith { update(it) }
    }

    open suspend fun fetchOffers(): List<OfferItem> = catalogue().also { products = it }

    /** Throws with the store's message when the purchase does not complete. */
    fun purchase(offer: OfferItem) {
        var message: String? = null
        // A cancel by the user leaves message null, so cancelling never throws.
        Purchases.sharedInstance.purchaseWith(
            offer.id,
            onError = { error, userCancelled -> if (!userCancelled) message = error.message },
            onSuccess = { update(it) },
        )
        message?.let { throw Exception(it) }
    }

    /** The store's answer goes to the root's snackbar. */
    fun restore() {
        // A failure posts the store's error message. A success with no active subscription
        // afterwards posts a note that there was nothing to restore.
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { AppEvents.snackbarMessage.value = it.message },
            onSuccess = {
                update(it)
                if (!isSubscribed.value) AppEvents.snackbarMessage.value = "No purchases to restore."
            },
        )
    }

    fun resetPurchase() {
        // Sets the shared snackbar message back to null.
        AppEvents.snackbarMessage.value = null
    }

    private fun update(customerInfo: CustomerInfo) {
        // An empty set of active subscriptions means not subscribed; any one active subscription
        // means subscribed.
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
