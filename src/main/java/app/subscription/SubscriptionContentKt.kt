/*
 * Presents the four localized subscriber benefits either as a static column or as a pager with one
 * benefit per page. The pager ignores swipes; while loading, it advances every three seconds, and
 * an indicator below it follows the current page.
 */
package app.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.localizedString
import app.paywall.BenefitRow
import app.widgets.PagerIndicator
import kotlinx.coroutines.delay

/**
 * Renders a fixed list of text entries describing what subscribers receive.
 */
@Composable
internal fun BenefitItemsList() {
    Column(modifier = Modifier.fillMaxSize().wrapContentHeight()) {
        BenefitRow(text = localizedString("subscription_benefit_1"))
        BenefitRow(text = localizedString("subscription_benefit_2"))
        BenefitRow(text = localizedString("subscription_benefit_3"))
        BenefitRow(text = localizedString("subscription_benefit_4"))
    }
}

/**
 * Shows a pager that the user cannot scroll, with a page indicator below it.
 * While [isLoading] is true, the pages are advanced automatically.
 */
@Composable
internal fun LoadingSection(isLoading: Boolean) {
    val pagerState = rememberPagerState(pageCount = { 4 })

    if (isLoading) {
        // Keyed on Unit, the loop starts when isLoading becomes true and is cancelled once
        // isLoading turns false and the effect leaves composition.
        LaunchedEffect(Unit) {
            while (true) {
                delay(3_000L)
                // The modulo wraps the pager around: from the last page, (3 + 1) % 4 gives 0, so
                // it returns to the first benefit.
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
            }
        }
    }

    Column(modifier = Modifier
        .padding(horizontal = 24.dp)
        .widthIn(max = 600.dp)) {
        // Pages are keyed by their index, and each page builds its string key from page + 1, so
        // pages 0 to 3 show subscription_benefit_1 to subscription_benefit_4.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().height(112.dp),
            userScrollEnabled = false,
            key = { it },
        ) { page ->
            BenefitRow(text = localizedString("subscription_benefit_${page + 1}"))
        }
        Spacer(Modifier.size(4.dp))

        PagerIndicator(pagerState = pagerState)
    }
}
