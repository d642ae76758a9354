package app.onboarding

import app.subscription2.SubscriptionViewModel

/** The onboarding's plans page was shown: the paywall counts as shown from the onboarding. */
internal fun onSubscriptionPageShown() = SubscriptionViewModel.instance.onSubscriptionScreenShown("onboarding")
