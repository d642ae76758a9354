/*
 * Builds a paywall section that lets the user pick a billing period and, where offered, a free
 * trial, then subscribe. Non-bonus offers are grouped by period into packages, each holding a
 * regular and a trial offer, and sorted in an order set by remote config. Two pieces of state, the
 * selected period and the trial flag, decide which offer each card shows, where the trial title
 * appears and what the subscribe button buys. Two effects keep the pair consistent whenever either
 * changes. The overload without a receiver hands a Column wrapping the same content to the
 * composer.
 */
package app.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.hasFreeTrial
import app.camera.PlanType
import app.camera.OnboardingConfigs.currentConfig as getRemoteConfig
import app.billing.BillingPeriod
import app.billing.OfferItem
import app.content.OfferItem as PeriodUtils
import app.content.SortComparator
import app.i18n.ResourceReader
import app.paywall.BenefitRow
import app.paywall.OfferCard
import app.result.TextComponent
import app.ui.theme.SecondaryTextColor
import runtime.compose

@Composable
fun ColumnScope.SubscriptionOffers(offers: List<OfferItem>, showBenefits: Boolean, onSubscribeClick: (OfferItem) -> Unit) {
  // One package per billing period, holding its regular and its trial offer.
  val packages = remember {
    // Inside remember, so the packages, and this flag, are computed only on first composition.
    val sortDescending = getRemoteConfig().subscriptionSortOffersDesc
    offers.filter { !it.bonus }
      .groupBy { it.period }
      .map {
        // Either slot can be null: a period with only a trial offer gets a null regular offer and
        // a set trial offer.
        val offer = it.value.firstOrNull { item -> !hasFreeTrial(item) }
        val trialOffer = it.value.firstOrNull { item -> hasFreeTrial(item) }
        PeriodUtils(it.key, offer, trialOffer)
      }.let {
        if (sortDescending) it.sortedWith(SortComparator(1))
        else it.sortedWith(SortComparator(0))
      }
  }

  // maxOf throws on an empty list, as does packages.last() below, so at least one non-bonus offer
  // is needed.
  val bestPeriod = remember { packages.maxOf { it.period } }
  val hasTrialOffer = remember { packages.any { it.trialOffer != null } }

  val currentPeriod = remember {
    // The configured default is used only if some package has that period, otherwise the last
    // package after sorting is selected.
    val defaultPeriod = getRemoteConfig().subscriptionMultiDefault
      .takeIf { period -> packages.any { it.period == period } }
    mutableStateOf(defaultPeriod ?: packages.last().period)
  }
  val trialSelected = remember {
    // Trial starts on only when the starting period has a trial offer and remote config enables
    // trials.
    val periodHasTrial = findPackage(packages, currentPeriod.value).trialOffer != null
    val trialEnabled = getRemoteConfig().subscriptionTrialEnabled
    mutableStateOf(periodHasTrial && trialEnabled)
  }

  // Keyed on both values, so the chosen offer is recomputed when the period or the trial flag
  // changes.
  val selectedOffer = remember(currentPeriod.value, getBoolean(trialSelected)) {
    selectOffer(findPackage(packages, currentPeriod.value), trialSelected.value)
  }

  // Moving to a period with no trial offer switches the trial flag off.
  LaunchedEffect(currentPeriod.value) {
    if (findPackage(packages, currentPeriod.value).trialOffer == null) {
      trialSelected.value = false
    }
  }
  // Turning trial on while the current period has none moves the selection to the first package
  // that has one, so the flag is not left pointing at a missing offer.
  LaunchedEffect(trialSelected.value) {
    if (trialSelected.value && findPackage(packages, currentPeriod.value).trialOffer == null) {
      packages.firstOrNull { it.trialOffer != null }?.let { currentPeriod.value = it.period }
    }
  }

  Spacer(modifier = Modifier.weight(1f))

  val config = remember { getRemoteConfig() }

  // With TITLE placement the main heading swaps to the trial title while trial is selected.
  val titleKey = if (trialSelected.value && config.trialTitlePlace == PlanType.TITLE)
    "subscription_title_trial" else "subscription_multi_title"
  TextComponent(
    ResourceReader.get(titleKey),
    MaterialTheme.typography.headlineMedium.copy(
      color = Color.White,
      fontSize = 34.sp,
      textAlign = TextAlign.Center,
    ),
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .padding(top = 16.dp, bottom = 10.dp)
      .widthIn(max = 600.dp),
  )
  Spacer(modifier = Modifier.weight(1f))

  val alternateBenefits = remember { getRemoteConfig().paywallDisplayReviews }

  // With BENEFITS placement the trial title takes the benefits block's place, at 112 dp, or 124 dp
  // when the alternate benefits list is in use.
  if (trialSelected.value && config.trialTitlePlace == PlanType.BENEFITS) {
    // Takes the height of the benefits block so the layout does not jump.
    val extraHeight = if (alternateBenefits) 12 else 0
    TextComponent(
      ResourceReader.get("subscription_title_trial"),
      MaterialTheme.typography.headlineMedium.copy(
        fontSize = 34.sp,
        textAlign = TextAlign.Center,
      ),
      modifier = Modifier
        .padding(horizontal = 16.dp)
        .widthIn(max = 600.dp)
        .height((extraHeight + 112).dp)
        .wrapContentHeight(),
    )
  } else if (alternateBenefits) {
    BenefitList(showBenefits)
  } else {
    Column(
      modifier = Modifier
        .padding(horizontal = 24.dp)
        .widthIn(max = 600.dp)
        .fillMaxWidth()
    ) {
      BenefitRow(ResourceReader.get("subscription_benefit_1"), null)
      BenefitRow(ResourceReader.get("subscription_benefit_2"), null)
      BenefitRow(ResourceReader.get("subscription_benefit_3"), null)
      BenefitRow(ResourceReader.get("subscription_benefit_4"), null)
    }
  }
  Spacer(modifier = Modifier.weight(1f))

  packages.forEachIndexed { index, pack ->
    val selected = pack.period == currentPeriod.value
    val offer = selectOffer(pack, trialSelected.value)
    // Each card is also given the following package's offer, wrapping around: with 3 packages,
    // index 2 is paired with index 0, and a single package is paired with itself.
    val nextOffer = selectOffer(packages[(index + 1) % packages.size], trialSelected.value)
    val isBestValue = pack.period == bestPeriod
    OfferCard(offer, nextOffer, isBestValue, selected) {
      // A first tap on a card only selects its period, and a tap on the already selected card
      // subscribes.
      if (selected) {
        onSubscribeClick(selectedOffer)
      } else {
        currentPeriod.value = pack.period
      }
    }
  }

  // The trial switch appears only if at least one package has a trial offer.
  if (hasTrialOffer) {
    Surface(
      modifier = Modifier
        .padding(horizontal = 16.dp)
        .widthIn(max = 600.dp)
        .padding(top = 12.dp),
      color = Color.Transparent,
    ) {
      Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = ResourceReader.get("subscription_title_trial"),
          modifier = Modifier.weight(1f),
        )
        Switch(
          checked = trialSelected.value,
          onCheckedChange = { trialSelected.value = it },
        )
      }
    }
  }

  Spacer(modifier = Modifier.weight(1f))
  Spacer(modifier = Modifier.height(12.dp))

  // The label follows whether the chosen offer itself has a free trial, not the switch alone.
  SubscribeButton(
    if (hasFreeTrial(selectedOffer)) ResourceReader.get("subscription_button_trial") else
      ResourceReader.get("subscription_button"),
    { onSubscribeClick(selectedOffer) }
  )

  // Shown only when remote config asks for it and a trial exists, and it mirrors the trial flag.
  if (config.displayNoPaymentNow && hasTrialOffer) {
    ToggleRow(checked = trialSelected.value, modifier = Modifier.padding(top = 4.dp))
  }

  if (config.displaySubscriptionCancelDesc)
    TextComponent(
      ResourceReader.get("subscription_cancel_desc"),
      TextStyle(color = SecondaryTextColor, fontSize = 12.sp, textAlign = TextAlign.Center),
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .wrapContentHeight(),
    )

  SubscriptionFooter()
}

/**
 * Reads the flag's value so it can serve as a remember key.
 */
private fun getBoolean(trialSelected: MutableState<Boolean>): Boolean = trialSelected.value

private fun findPackage(packages: List<PeriodUtils>, period: BillingPeriod): PeriodUtils = packages.findEntryForPeriod(period)

private fun selectOffer(pack: PeriodUtils, isTrialEligible: Boolean): OfferItem = pack.pickPriceRecord(isTrialEligible)

/** The compiled form ComposeWrapper calls, without a receiver: the offers get a column of their own. */
fun SubscriptionOffers(offers: List<OfferItem>, showBenefits: Boolean, onSubscribeClick: (OfferItem) -> Unit, composer: Composer, changed: Int) =
  composer.compose { Column { SubscriptionOffers(offers, showBenefits, onSubscribeClick) } }
