/*
 * Adapts untyped arguments to ListLayout.Layout. Unchecked casts narrow the offers and the
 * subscribe callback, and the close callback is wrapped in a lambda.
 */
package widgets

import androidx.compose.runtime.Composer
import app.billing.OfferItem
import app.subscription.ListLayout

/** The plans list (app.subscription.ListLayout) in the compiled form the paywall body calls. */
object OfferListKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun OfferList(
        offers: List<*>,
        onSubscribe: Function1<*, *>,
        onClose: Function0<*>,
        isOnboarding: Boolean,
        forceAutoScroll: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ListLayout.Layout(offers as List<OfferItem>, onSubscribe as (OfferItem) -> Any?, { onClose() }, isOnboarding, forceAutoScroll, composer, changed, defaults)
}
