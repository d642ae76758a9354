/*
 * Supplies composable slots for the paywall and result screens: a footer of terms, restore and
 * privacy links, a close button that clears a visibility flag, and a result view that observes
 * events around a content bundle. purchaseErrorHandler turns a RevenueCat error callback into the
 * outcome of a suspended call. PaywallContentRenderer builds a PaywallComposables from the
 * products and the close callback, and renders it with the given padding.
 */
package app.paywall

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.billing.OfferItem
import androidx.compose.ui.platform.UriHandler
import app.billing.SubscriptionManager
import app.billing.restorePurchases
import app.bundle.ContentBundle
import app.content.PaywallComposables
import app.events.EventObserver
import app.i18n.localizedString
import app.links.openPrivacyPolicy
import app.links.openTermsOfUse
import app.result.ResultContent
import app.subscription.CloseButton
import app.subscription.FooterTextButton
import app.subscription2.SubscriptionViewModel
import app.video.handleEvent
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

// Terms, optional restore and privacy links in one row
internal fun subscriptionFooter(uriHandler: UriHandler): @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth()) {
        FooterTextButton(localizedString("subscription_terms_btn"), { openTermsOfUse(uriHandler) })
        // This is read on each composition, so the restore link shows or hides only when the row
        // recomposes.
        if (SubscriptionManager.instance.state().canRestore()) {
            FooterTextButton(localizedString("subscription_restore_btn"), { restorePurchases() })
        }
        FooterTextButton(localizedString("subscription_privacy_btn"), { openPrivacyPolicy(uriHandler) })
    }
}

/**
 * Remembering the lambda keeps one instance across recompositions, and pressing close sets the
 * flag to false.
 */
internal fun closeButtonContent(visibleState: MutableState<Boolean>): @Composable () -> Unit = {
    CloseButton(remember { { visibleState.value = false } })
}

// Cancels the waiting call when the user cancelled, otherwise fails it with the error message
internal fun <T> purchaseErrorHandler(continuation: CancellableContinuation<T>): (PurchasesError, Boolean) -> Unit =
    { error, userCancelled ->
        if (userCancelled) {
            // Cancelling makes the awaiting coroutine throw CancellationException, which keeps a
            // user cancel apart from a purchase failure.
            continuation.cancel(null)
        } else {
            println(error)
            // Only the message is carried over, and the PurchasesError is not attached as a cause.
            continuation.resumeWithException(Exception(error.message))
        }
    }

internal fun resultScreen(bundle: ContentBundle): @Composable () -> Unit = {
    EventObserver(::handleEvent)
    ResultContent(bundle)
}

// The paywall screen: PaywallComposables kind 0's body: the plans, bought
// through SubscriptionViewModel, a spinner until they load, and a close button
@Composable
internal fun PaywallContentRenderer(products: List<OfferItem>?, manager: SubscriptionManager, onClose: () -> Unit, padding: PaddingValues) {
    // The content is keyed on products and onClose, so a null list and the loaded list each get
    // their own content.
    val content = remember(products, onClose) { PaywallComposables(products, SubscriptionViewModel.instance, onClose, 0) }
    content(padding, currentComposer, 0)
}
