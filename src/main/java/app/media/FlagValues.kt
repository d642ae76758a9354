/*
 * Lazy holders that cast ResourceSupplier's results to typed collections. The supplier runs on
 * first access only, and since the casts are unchecked, a wrong element type shows up only where
 * elements are used.
 */
package app.media

import app.billing.OfferItem
import resources.ResourceSupplier

/** The fixed plans and flag values of a development build (ResourceSupplier 24 and 25). */
object FlagValues {
    @Suppress("UNCHECKED_CAST")
    val lazyList: Lazy<List<OfferItem>> = lazy { ResourceSupplier(24).invoke() as List<OfferItem> }

    @Suppress("UNCHECKED_CAST")
    val lazyMap: Lazy<Map<String, Any?>> = lazy { ResourceSupplier(25).invoke() as Map<String, Any?> }
}
