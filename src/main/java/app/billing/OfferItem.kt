/*
 * Describes one purchasable subscription offer and answers whether it includes a free trial.
 * toString shows the id, the price text, the period and the trial days.
 */
package app.billing

/**
 * One store offer: a subscription product of one billing period, with a free trial when
 * [freeDays] is above 0. [bonus] marks the offer of the bonus screen, kept off the plan list.
 */
class OfferItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val formattedPrice: String,
    val price: Double,
    val period: BillingPeriod,
    val freeDays: Int,
    val currency: String = "USD",
    val bonus: Boolean = false,
) {
    // The store's price text and amount, under the names the paywall code reads them by.
    val priceWithCurrency: String get() = formattedPrice
    /**
     * priceWithCurrency, priceText and priceRaw add no state of their own; they read
     * formattedPrice and price.
     */
    val priceText: String get() = formattedPrice
    val priceRaw: Double get() = price

    override fun toString(): String = "OfferItem($id, $formattedPrice, $period, freeDays=$freeDays)"
}

/**
 * True for any positive freeDays; zero or a negative count means there is no trial.
 */
fun hasFreeTrial(offer: OfferItem): Boolean = offer.freeDays > 0
