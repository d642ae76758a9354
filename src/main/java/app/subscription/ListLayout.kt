/*
 * Draws the subscription plans with a close button in the top corner, under a theme whose headline
 * style carries a dark shadow. One Layout is the composable with default flags. The other takes a
 * composer and a defaults bitmask, and calls the first through compose. The top-level ListLayout
 * function forwards to the first Layout, passing its second parameter as onSubscribe.
 */
package app.subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import app.billing.OfferItem
import runtime.compose

/** The plans list with a close button, as a page or a screen. */
object ListLayout {
    // The plans' title is drawn white on the light screen: a dark shadow keeps it readable.
    private val typography = Typography().run { copy(headlineMedium = headlineMedium.copy(shadow = Shadow(Color.Black, blurRadius = 12f))) }

    /**
     * Java sees this overload under the name LayoutContent, which keeps it apart from the Layout
     * that takes a composer.
     */
    @JvmStatic
    @JvmName("LayoutContent")
    @Composable
    fun Layout(
        offers: List<OfferItem>,
        onSubscribe: (OfferItem) -> Any?,
        onClose: () -> Unit,
        isOnboarding: Boolean = false,
        forceAutoScroll: Boolean = false,
    ) = MaterialTheme(typography = typography) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // The offers auto-scroll when either flag is true; the wrapping lambda drops
                // onSubscribe's result.
                SubscriptionOffers(offers, isOnboarding || forceAutoScroll) { onSubscribe(it) }
            }
            // Drawn after the column, so the close button sits above the offers at the top end.
            Box(modifier = Modifier.align(Alignment.TopEnd)) { CloseButton(onClose) }
        }
    }

    /** The compiled form ContentInvoker calls; bits 3 and 4 of [defaults] leave the two flags false. */
    @JvmStatic
    fun Layout(
        offers: List<OfferItem>,
        onSubscribe: (OfferItem) -> Any?,
        onClose: () -> Unit,
        isOnboarding: Boolean,
        forceAutoScroll: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        // The infix and binds tighter than ==, so each test is (defaults and mask) == 0. For
        // example, defaults 8 turns isOnboarding false and keeps forceAutoScroll. Defaults 24
        // turns both false, and defaults 0 passes both as given.
        Layout(offers, onSubscribe, onClose, isOnboarding && defaults and 8 == 0, forceAutoScroll && defaults and 16 == 0)
    }
}

@Composable
fun ListLayout(
    offers: List<OfferItem>,
    pagerState: (OfferItem) -> Any?,
    onInfoClick: () -> Unit,
    isOnboarding: Boolean,
    forceAutoScroll: Boolean,
) = ListLayout.Layout(offers, pagerState, onInfoClick, isOnboarding, forceAutoScroll)
