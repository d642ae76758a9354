/*
 * Lets callers write offer.hasTrial() instead of calling hasFreeTrial with the offer.
 */
package offers

import app.billing.OfferItem
import app.billing.hasFreeTrial

fun OfferItem.hasTrial(): Boolean = hasFreeTrial(this)
