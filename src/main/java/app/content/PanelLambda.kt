/*
 * Supplies the paywall panel's body as a lambda that takes the box scope and the composer. The
 * offers column fills the box. When visible is true, a close button is drawn after the column, so
 * it lies above the offers. The close button runs onSelect, and onDismiss is handed to
 * SubscriptionOffers. state is stored but never read.
 */
package app.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.billing.OfferItem
import app.subscription.CloseButton
import app.subscription.SubscriptionOffers
import runtime.compose

/** The panel body PanelContent puts in its box: the offers, with a close button while [visible]. */
class PanelLambda(
    private val items: List<OfferItem>,
    private val onSelect: () -> Unit,
    private val expanded: Boolean,
    private val visible: Boolean,
    private val onDismiss: (OfferItem) -> Unit,
    private val state: MutableState<*>,
) : (z.BoxConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: z.BoxConstraintsScope, composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            SubscriptionOffers(items, expanded, onDismiss)
        }
        // with(scope) resolves align on the scope that was passed in, which places the button at
        // the box's top-end corner.
        if (visible) Box(with(scope) { Modifier.align(Alignment.TopEnd) }) { CloseButton(onSelect) }
    }
}
