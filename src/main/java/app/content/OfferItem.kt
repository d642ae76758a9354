/*
 * Pairs a billing period's regular offer with its free-trial offer. regularOffer and trialOffer
 * read the same two fields as offer and trial.
 */
package app.content

import app.billing.BillingPeriod

/**
 * The plans of one billing period: its regular [offer] and its free-trial offer [trial], either
 * of which may be missing.
 */
class OfferItem(
    @JvmField val period: BillingPeriod,
    @JvmField val offer: app.billing.OfferItem?,
    @JvmField val trial: app.billing.OfferItem?,
) {
    val regularOffer: app.billing.OfferItem? get() = offer
    val trialOffer: app.billing.OfferItem? get() = trial
}
