package bonus

import app.subscription2.SubscriptionViewModel

/** The bonus (paywall) offer the reminder notification leads to is shown by the subscription view model. */
internal typealias BonusManager = SubscriptionViewModel
