@file:JvmName("PeriodUtilsKt")

package app.subscription

import androidx.compose.runtime.Composable
import app.billing.BillingPeriod
import app.billing.OfferItem as PriceOffer
import app.content.OfferItem
import app.i18n.localizedFormat
import app.media.FeedbackHelper.formatString
import kotlin.math.roundToInt

/**
 * Finds the entry for [period]; throws if the list has none.
 */
internal fun List<OfferItem>.findEntryForPeriod(period: BillingPeriod): OfferItem =
    firstOrNull { it.period == period }!!

/**
 * Produces the weekly equivalent of [price] by dividing its raw amount by the number of
 * weeks in its period and putting the result in place of the digits of its price text.
 */
internal fun formatEquivalentPrice(price: PriceOffer, periodsInYear: Float): String {
    val perPeriod = price.priceRaw / periodsInYear
    // Rounds to whole cents before formatting, and "%,.2f" adds grouping separators; e.g. 59.99 /
    // 52.142857 ≈ 1.1505, giving "1.15".
    val formatted = formatString("%,.2f", (perPeriod * 100).roundToInt() / 100.0)
    val text = price.priceText
    // Only the span from the first digit to the last is swapped, so currency symbols and words
    // around it stay. priceText must contain at least one digit.
    val start = text.indexOfFirst { it.isDigit() }
    val end = text.indexOfLast { it.isDigit() }
    return text.replace(text.substring(start..end), formatted)
}

/**
 * Obtains the billing offer that best represents a user-facing price.
 * Trial users see their introductory offer; non-trial users see the standard offer.
 * Either falls back to the other one when it is missing.
 */
internal fun OfferItem.pickPriceRecord(isTrialEligible: Boolean): PriceOffer =
    if (isTrialEligible) (trialOffer ?: regularOffer)!!
    else (regularOffer ?: trialOffer)!!

/**
 * Transforms an offer record into a period-appropriate price string.
 * Weekly prices use the raw value, monthly prices are divided by ~4.43 weeks,
 * and yearly prices are divided by ~52.14 weeks.
 */
internal fun PriceOffer.formatPeriodPrice(): String = when (period) {
    // Weekly prices are already per week, so the store text is shown unchanged.
    BillingPeriod.WEEK -> priceText
    // 4.428571 is 31/7, the weeks in a 31-day month; 52.142857 is 365/7, the weeks in a year.
    BillingPeriod.MONTH -> formatEquivalentPrice(this, 4.428571f)
    BillingPeriod.YEAR -> formatEquivalentPrice(this, 52.142857f)
}

/**
 * Generates a localized text label for a given period price,
 * using the period type to determine which localized string to use.
 */
@Composable
internal fun PriceOffer.periodSubscriptionLabel(): String {
    // Unlike formatPeriodPrice, the label shows the full period price, not a weekly equivalent.
    val base = priceText
    return when (period) {
        BillingPeriod.WEEK -> localizedFormat("subscription_week_then_format", base)
        BillingPeriod.MONTH -> localizedFormat("subscription_month_then_format", base)
        BillingPeriod.YEAR -> localizedFormat("subscription_year_then_format", base)
    }
}
