/*
 * Extension property that asks hasFreeTrial whether an offer includes a free trial.
 */
package app.offers

import app.billing.OfferItem
import app.billing.hasFreeTrial

val OfferItem.isTrial: Boolean get() = hasFreeTrial(this)
