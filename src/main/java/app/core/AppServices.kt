/*
 * Returns the billing store currently in force, through SubscriptionManager.instance.
 */
package app.core

import app.billing.SubscriptionManager

object AppServices {
    fun subscriptionStatus(): SubscriptionManager = SubscriptionManager.instance
}
