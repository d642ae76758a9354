/*
 * Schedules a bonus reminder after onboarding ends. It waits for the first non-null onboarding
 * config and stops if pushes are disabled, then suspends until isOnboardingShown turns false. It
 * schedules only if the user is unsubscribed at that moment and notifications can be posted.
 */
package app.subscription2

import androidx.compose.runtime.snapshotFlow
import app.camera.OnboardingConfigs
import app.media.FeatureFlags
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes

internal class BonusTimerJob(private val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        val config = OnboardingConfigs.configState.filterNotNull().first()
        if (!config.pushesEnabled) return

        // Wait until the onboarding flag is cleared.
        snapshotFlow { viewModel.isOnboardingShown }.filter { !it }.first()

        if (!viewModel.billing.isSubscribed.value) {
            val scheduler = viewModel.settings
            if (scheduler.canPostNotifications()) {
                val now = System.currentTimeMillis()
                // With the flag on, now=1,000,000 ms gives triggerAt 1,060,000; otherwise the
                // five-minute delay gives 1,300,000.
                val delay = if (FeatureFlags.instance.isEnabled()) 1.minutes else 5.minutes
                val triggerAt = delay.inWholeMilliseconds + now
                GlobalScope.launch { scheduler.scheduleReminder(triggerAt) }
            }
        }
    }
}
