/*
 * Renders one selectable subscription offer as a fixed-height bordered card: a title and optional
 * base price on the left, and a right-aligned price label with an optional discount badge on the
 * right. Which text is shown depends on the offer's billing period, on trial eligibility, on the
 * onboarding config flags and on an optional comparison offer. A comparison offer with a shorter
 * period drives both the per-week or per-month "just" price and the savings percentage. The
 * right-hand label is wrapped onto two lines of roughly equal measured width. Clicks go through
 * applyClickable, which drops press feedback when the theme supplies NoRippleIndication.
 */
package app.paywall

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.BillingPeriod
import app.billing.OfferItem
import app.camera.OnboardingConfigs.currentConfig as onboardingConfigs
import kotlin.math.roundToInt
import offers.hasTrial
import org.jetbrains.compose.resources.stringResource
import pricing.PromoBadge
import pricing.priceDividedBy
import app.subscription.formatPeriodPrice as pricePerWeek
import app.subscription.periodSubscriptionLabel as trialPriceLabel
import resources.Res
import resources.subscription_month_just_format
import resources.subscription_monthly
import resources.subscription_per_month_format
import resources.subscription_per_week_format
import resources.subscription_per_year_format
import resources.subscription_trial_plan
import resources.subscription_week_just_format
import resources.subscription_weekly
import resources.subscription_yearly
import theme.NeutralColor
import theme.NoRippleIndication

/**
 * Fixed height of the clickable box; the bordered column fills it, so the title and price lines
 * must fit inside it.
 */
val OFFER_CARD_HEIGHT = 62.dp

@Composable
fun OfferCard(
    offer: OfferItem,
    comparisonOffer: OfferItem?,
    immediateSelect: Boolean,
    isTrialEligible: Boolean,
    onClick: () -> Unit,
) {
    // Read once when the card enters composition and kept across recompositions, so later config
    // changes are not picked up by this card.
    val configs = remember { onboardingConfigs() }
    val title = when (offer.period) {
        BillingPeriod.WEEK -> stringResource(Res.string.subscription_weekly)
        BillingPeriod.MONTH -> stringResource(Res.string.subscription_monthly)
        BillingPeriod.YEAR -> stringResource(Res.string.subscription_yearly)
    }

    // A "just" price appears only when immediate selection and displayJustPrice are both on and
    // the comparison offer has a shorter period than this offer. A yearly offer compared with a
    // weekly one shows its per-week price, while a yearly offer compared with a monthly one shows
    // the yearly price divided by 12.
    val justPriceText = if (!immediateSelect || !configs.displayJustPrice || comparisonOffer == null) null else
        if (comparisonOffer.period >= offer.period) {
            null
        } else {
            when (offer.period) {
                BillingPeriod.WEEK -> TODO()
                BillingPeriod.MONTH -> stringResource(Res.string.subscription_week_just_format, offer.pricePerWeek())
                BillingPeriod.YEAR ->
                    if (comparisonOffer.period == BillingPeriod.WEEK) {
                        stringResource(Res.string.subscription_week_just_format, offer.pricePerWeek())
                    } else {
                        val monthlyPrice =
                            when (offer.period) {
                                BillingPeriod.WEEK -> TODO()
                                BillingPeriod.MONTH -> offer.priceWithCurrency
                                BillingPeriod.YEAR -> offer.priceDividedBy(12f)
                            }
                        stringResource(Res.string.subscription_month_just_format, monthlyPrice)
                    }
            }
        }

    // Secondary text is white only for trial-eligible cards when the config does not ask for a
    // trial border; otherwise it uses the neutral color.
    val lightText = if (!configs.trialBorder && isTrialEligible) Color.White else NeutralColor

    Card(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .widthIn(max = 600.dp)
                .padding(top = 12.dp),
        backgroundColor = Color.Transparent,
        contentColor = if (isTrialEligible) MaterialTheme.colors.secondary else NeutralColor,
        elevation = 0.dp,
    ) {
        // The bordered column and the end-aligned price row are layered over the same fixed-height
        // area, and the whole area takes the click.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(OFFER_CARD_HEIGHT)
                    .applyClickable(onClick),
        ) {
            // Trial-eligible cards get a 2 dp border in the primary color; other cards get a 1 dp
            // neutral border.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .border(
                            width = if (isTrialEligible) 2.dp else 1.dp,
                            color = if (isTrialEligible) MaterialTheme.colors.primary else NeutralColor,
                            shape = MaterialTheme.shapes.medium,
                        )
                        .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // The trial title replaces the period title only when the offer has a trial and
                // the user is eligible for it.
                val titleText =
                    if (offer.hasTrial() && isTrialEligible) {
                        stringResource(Res.string.subscription_trial_plan)
                    } else {
                        title
                    }
                Text(text = titleText, fontSize = 20.sp, fontWeight = FontWeight.Bold)

                // The base price sits under the title only when the right side shows the "just"
                // price instead, so the full price stays visible.
                if (justPriceText != null) {
                    val priceText =
                        if (offer.hasTrial() && isTrialEligible) offer.trialPriceLabel() else offer.priceWithCurrency
                    Text(
                        text = priceText,
                        modifier = Modifier.padding(top = 4.dp),
                        color = lightText,
                        fontSize = 14.sp,
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxHeight().align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Priority order: the "just" price first, then the trial label, then the full
                // price formatted for the offer's own period.
                val displayLabel =
                    if (justPriceText != null) {
                        justPriceText
                    } else if (offer.hasTrial() && isTrialEligible) {
                        offer.trialPriceLabel()
                    } else {
                        when (offer.period) {
                            BillingPeriod.WEEK ->
                                stringResource(Res.string.subscription_per_week_format, offer.priceWithCurrency)
                            BillingPeriod.MONTH ->
                                stringResource(Res.string.subscription_per_month_format, offer.priceWithCurrency)
                            BillingPeriod.YEAR ->
                                stringResource(Res.string.subscription_per_year_format, offer.priceWithCurrency)
                        }
                    }

                val textMeasurer = rememberTextMeasurer()
                // Recomputed only when the label text changes. Widths come from the measurer's
                // default style, not from the 14 sp used for display.
                val wrappedLabel =
                    remember(displayLabel) {
                        // A label that already contains a line break is kept as it is. Otherwise a
                        // single word stays on one line and two words go one per line.
                        if (displayLabel.contains('\n')) {
                            displayLabel
                        } else {
                            val words = displayLabel.split(' ')
                            when (words.size) {
                                0, 1 -> displayLabel
                                2 -> words.joinToString("\n")
                                else -> {
                                    // Break into two lines where both halves come closest to equal width.
                                    val widths = words.map { textMeasurer.measure(it).size.width }
                                    // half is the summed pixel width divided with integer
                                    // division. Words are added until the next one makes the sum
                                    // reach half. The break then goes before that word if the
                                    // shortfall is no larger than the overshoot, and after it
                                    // otherwise. Example: widths 40, 60 and 20 give half 60. At
                                    // index 1 the sum of 100 overshoots by 40 while the shortfall
                                    // is 20, so splitIndex becomes 0 and the first word stands
                                    // alone on the first line.
                                    val half = widths.sum() / 2
                                    var splitIndex = -1
                                    var accumulated = 0
                                    widths.forEachIndexed { index, width ->
                                        if (splitIndex == -1) {
                                            val next = width + accumulated
                                            if (next >= half) {
                                                val before = half - accumulated
                                                splitIndex =
                                                    if (before == minOf(before, next - half)) index - 1 else index
                                            } else {
                                                accumulated = next
                                            }
                                        }
                                    }
                                    // cut is the number of words on the first line. splitIndex is
                                    // set at the first crossing of half and never changed after
                                    // that.
                                    val cut = splitIndex + 1
                                    words.take(cut).joinToString(" ") + "\n" +
                                        words.subList(cut, words.size).joinToString(" ")
                                }
                            }
                        }
                    }

                Text(
                    text = wrappedLabel,
                    modifier = Modifier.padding(end = 8.dp),
                    color = lightText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End,
                )

                // The badge appears only when displaySalePercent is on and the comparison offer
                // has a shorter period. The offer's price is scaled to one comparison period and
                // compared with the comparison offer's price.
                val saleLabel = if (!configs.displaySalePercent || comparisonOffer == null) null else
                    if (comparisonOffer.period < offer.period) {
                        // How many comparison periods fit into the offer's period.
                        val periodRatio =
                            when (offer.period) {
                                BillingPeriod.WEEK -> TODO()
                                BillingPeriod.MONTH -> 4.428571f
                                BillingPeriod.YEAR ->
                                    if (comparisonOffer.period == BillingPeriod.WEEK) 53.57143f else 12.0f
                            }
                        // Example: a yearly price of 60 against a monthly price of 10 uses the
                        // ratio 12, which gives 5 per month. That is 50 percent of 10, so the
                        // badge reads "50%".
                        val price = offer.price.toFloat() / periodRatio
                        val salePercent = 100 - (price / comparisonOffer.price.toFloat() * 100).roundToInt()
                        "$salePercent%"
                    } else {
                        null
                    }

                if (saleLabel != null) {
                    PromoBadge(isTrialEligible, saleLabel)
                } else {
                    // With no badge, an 8 dp spacer keeps the label clear of the card's end
                    // border.
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
    }
}

/**
 * When the ambient indication is NoRippleIndication, clickable is called with no indication and no
 * interaction source, so no press feedback is drawn. Otherwise the default clickable uses the
 * ambient indication.
 */
@Composable
fun Modifier.applyClickable(onClick: () -> Unit): Modifier =
    if (LocalIndication.current is NoRippleIndication) {
        clickable(interactionSource = null, indication = null, onClick = onClick)
    } else {
        clickable(onClick = onClick)
    }
