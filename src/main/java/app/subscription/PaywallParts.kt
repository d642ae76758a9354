/*
 * Composables for the paywall body: the subscribe button with a recurring wiggle, the animated
 * trial note, the benefits-and-reviews pager with its dots, and the footer links. The animation
 * and paging loops run in LaunchedEffects keyed on the remembered state they drive. Each loop
 * starts when its composable enters the composition and is cancelled when it leaves.
 * SubscriptionBenefitsList lets callers that already hold a composer and change flags compose the
 * benefits list directly.
 */
package app.subscription

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import app.paywall.PayNowAnimatedContent
import app.paywall.PollingLoop
import app.paywall.ReviewPageContent
import app.widgets.PagerIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paywall.shimmerLoop
import app.paywall.subscriptionFooter

/** The main call to action; it wiggles now and then to draw the eye. */
@Composable
internal fun SubscribeButton(text: String, onClick: () -> Unit) {
    // The rotation angle in degrees starts at zero. remember keeps the same Animatable across
    // recompositions, so the loop always drives one value.
    val wiggle = remember { Animatable(0f) }
    // The key never changes, so the loop starts once per entry into the composition and is
    // cancelled when the button leaves.
    LaunchedEffect(wiggle) { shimmerLoop(wiggle) }
    // The wiggle is applied in graphicsLayer, so it rotates the drawn button without changing its
    // measured size or its neighbours' layout.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .widthIn(max = 600.dp)
            .fillMaxWidth()
            .height(56.dp)
            .graphicsLayer { rotationZ = wiggle.value },
    ) {
        Text(text, fontSize = 18.sp)
    }
}

/** The "no payment now" line, shown while the trial is chosen, in a line's height that it fills. */
@Composable
internal fun ToggleRow(checked: Boolean, modifier: Modifier) {
    // Showing and hiding use AnimatedVisibility's default enter and exit transitions, and the
    // content height is fixed at 20 dp.
    AnimatedVisibility(visible = checked, modifier = modifier.height(20.dp)) {
        // The visibility scope and the current composer are passed straight through, with change
        // flags 0.
        PayNowAnimatedContent(this, currentComposer, 0)
    }
}

/** The reviews carousel: the benefits, then four reviews, turning by itself while [autoScroll]. */
@Composable
internal fun BenefitList(autoScroll: Boolean) {
    // The page count is a constant 5, so ReviewPageContent only ever receives indices 0 to 4.
    val pagerState = rememberPagerState { 5 }
    // The effect exists only while autoScroll is true. Turning it false cancels the loop, and
    // turning it back on launches a new one.
    if (autoScroll) {
        // PollingLoop is built from the pager state and then invoked with the effect's coroutine
        // scope.
        LaunchedEffect(pagerState) { PollingLoop(pagerState)(this) }
    }
    // Each page gets the pager scope and its index, and the pager is a fixed 136 dp tall.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().height(136.dp)) { page ->
        ReviewPageContent(this, page, currentComposer, 0)
    }
    // The indicator reads the same pager state, so its dots follow both manual swipes and
    // automatic turns.
    PagerIndicator(pagerState = pagerState)
}

/**
 * This is kept as a lambda value so SubscriptionBenefitsList can invoke it with an explicit
 * composer.
 */
private val benefitsList: @Composable () -> Unit = { BenefitItemsList() }

/** The benefits list, called from compiled-style code with its composer. */
@Suppress("UNCHECKED_CAST")
fun SubscriptionBenefitsList(changed: Int, composer: Composer) =
    (benefitsList as (Composer, Int) -> Unit)(composer, changed)

/**
 * Footer links open through the platform URI handler taken from the composition.
 */
@Composable
internal fun SubscriptionFooter() {
    val uriHandler = LocalUriHandler.current
    // The footer is remembered per handler instance and rebuilt only if the handler changes. The
    // trailing call composes it on every recomposition.
    remember(uriHandler) { subscriptionFooter(uriHandler) }()
}
