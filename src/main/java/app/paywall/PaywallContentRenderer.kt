package app.paywall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.billing.OfferItem
import androidx.compose.ui.platform.UriHandler
import app.billing.SubscriptionManager
import app.billing.restorePurchases
import app.bundle.ContentBundle
import app.events.EventObserver
import app.i18n.localizedString
import app.links.openPrivacyPolicy
import app.links.openTermsOfUse
import app.compose.defaults.ThemeBuilder
import app.result.ResultContent
import app.subscription.CloseButton
import app.subscription.FooterTextButton
import app.subscription.SubscriptionOffers
import app.video.handleEvent
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

// Terms, optional restore and privacy links in one row
internal fun subscriptionFooter(uriHandler: UriHandler): @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth()) {
        FooterTextButton(localizedString("subscription_terms_btn"), { openTermsOfUse(uriHandler) })
        // Whether restore is shown is decided when the footer composes, from the subscription
        // state at that moment.
        if (SubscriptionManager.instance.state().canRestore()) {
            FooterTextButton(localizedString("subscription_restore_btn"), { restorePurchases() })
        }
        FooterTextButton(localizedString("subscription_privacy_btn"), { openPrivacyPolicy(uriHandler) })
    }
}

/**
 * The remembered lambda keeps CloseButton's callback the same across recompositions. Calling it
 * only sets visibility to false.
 */
internal fun closeButtonContent(visibleState: MutableState<Boolean>): @Composable () -> Unit = {
    CloseButton(remember { { visibleState.value = false } })
}

// Cancels the waiting call when the user cancelled, otherwise fails it with the error message
internal fun <T> purchaseErrorHandler(continuation: CancellableContinuation<T>): (PurchasesError, Boolean) -> Unit =
    { error, userCancelled ->
        if (userCancelled) {
            // The awaiting coroutine sees a CancellationException, so a user cancel is not
            // reported as a purchase failure.
            continuation.cancel(null)
        } else {
            println(error)
            // Only the message survives; the PurchasesError itself is dropped. The continuation
            // must not already be resumed, because a second resume throws.
            continuation.resumeWithException(Exception(error.message))
        }
    }

internal fun resultScreen(bundle: ContentBundle): @Composable () -> Unit = {
    EventObserver(::handleEvent)
    ResultContent(bundle)
}

// The paywall screen: the plans (a spinner until they load), the store's answer to the last
// purchase or restore, and a close button
@Composable
internal fun PaywallContentRenderer(products: List<OfferItem>?, manager: SubscriptionManager, onClose: () -> Unit, padding: PaddingValues) {
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            if (products.isNullOrEmpty()) {
                ThemeBuilder.LoadingIndicator(modifier = Modifier.fillMaxSize())
            } else {
                SubscriptionOffers(products, true) { runCatching { manager.purchase(it) } }
            }
            manager.purchaseMessage.collectAsState().value?.let {
                Text(it, modifier = Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
            }
        }
        Box(modifier = Modifier.align(Alignment.TopEnd)) { CloseButton(onClose) }
    }
}
