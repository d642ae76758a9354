/*
 * Holds a fixed set of configuration values and gives them value equality, hashing and a text
 * form. It fits the kind of object used as a map key or compared to detect a change. It has no
 * other behavior.
 */
package app.camera

import app.billing.BillingPeriod

/**
 * Sixteen read-only properties, all set through the constructor. Only testVersion may be null.
 */
public class RemoteConfig(public val testVersion :String?, public val onboardingRateApp :Boolean, public val pushesEnabled :Boolean, public val subscriptionMultiDefault  : BillingPeriod, public val subscriptionSortOffersDesc :Boolean, public val displaySalePercent :Boolean, public val displayJustPrice :Boolean, public val displayAllowNotifications : Boolean, public val subscriptionTrialEnabled : Boolean, public val onboarding : OnboardingVariant, public val paywallDisplayReviews :Boolean, public val trialTitlePlace : PlanType, public val barcodeInfoLinkFormat :String, public val displayNoPaymentNow :Boolean, public val displaySubscriptionCancelDesc :Boolean, public val trialBorder :Boolean) {

    /**
     * Checks fields in declaration order and returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This covers null and every other type.
        if (!(other is RemoteConfig)) {
            return false
        }
        // Two null testVersions count as equal.
        if (testVersion != other.testVersion) {
            return false
        }
        if (onboardingRateApp != other.onboardingRateApp) {
            return false
        }
        if (pushesEnabled != other.pushesEnabled) {
            return false
        }
        // subscriptionMultiDefault, onboarding and trialTitlePlace are compared by reference, so
        // they match only when both configs hold the same instance.
        if (subscriptionMultiDefault !== other.subscriptionMultiDefault) {
            return false
        }
        if (subscriptionSortOffersDesc != other.subscriptionSortOffersDesc) {
            return false
        }
        if (displaySalePercent != other.displaySalePercent) {
            return false
        }
        if (displayJustPrice != other.displayJustPrice) {
            return false
        }
        if (displayAllowNotifications != other.displayAllowNotifications) {
            return false
        }
        if (subscriptionTrialEnabled != other.subscriptionTrialEnabled) {
            return false
        }
        if (onboarding !== other.onboarding) {
            return false
        }
        if (paywallDisplayReviews != other.paywallDisplayReviews) {
            return false
        }
        if (trialTitlePlace !== other.trialTitlePlace) {
            return false
        }
        if (barcodeInfoLinkFormat != other.barcodeInfoLinkFormat) {
            return false
        }
        if (displayNoPaymentNow != other.displayNoPaymentNow) {
            return false
        }
        if (displaySubscriptionCancelDesc != other.displaySubscriptionCancelDesc) {
            return false
        }
        // The last field's comparison is the result once every earlier field has matched.
        return trialBorder == other.trialBorder
    }

    /**
     * Starts from testVersion's hash, or 0 if it is null, then for each later field multiplies by
     * 31 and adds that field's hash, wrapping silently on overflow. Example: with a null
     * testVersion and onboardingRateApp true, the hash is 0*31 + 1231 = 1231 after two fields,
     * because a JVM Boolean hashes true to 1231 and false to 1237.
     */
    override fun hashCode(): Int {
        return (((((((((((((((testVersion?.hashCode()
            ?: 0) * 31 + onboardingRateApp.hashCode()) * 31 + pushesEnabled.hashCode()
        ) * 31 + subscriptionMultiDefault.hashCode()) * 31 + subscriptionSortOffersDesc.hashCode()) * 31 + displaySalePercent.hashCode()
        ) * 31 + displayJustPrice.hashCode()) * 31 + displayAllowNotifications.hashCode()
        ) * 31 + subscriptionTrialEnabled.hashCode()) * 31 + onboarding.hashCode()) * 31 + paywallDisplayReviews.hashCode()
        ) * 31 + trialTitlePlace.hashCode()) * 31 + barcodeInfoLinkFormat.hashCode()) * 31 + displayNoPaymentNow.hashCode()
        ) * 31 + displaySubscriptionCancelDesc.hashCode()) * 31 + trialBorder.hashCode()
    }

    /**
     * Lists every field in declaration order inside "Data(...)", and a null testVersion prints as
     * "null".
     */
    public override fun toString(): String {
        return "Data(testVersion=" + testVersion + ", onboardingRateApp=" + onboardingRateApp + ", pushesEnabled=" + pushesEnabled + ", subscriptionMultiDefault=" + subscriptionMultiDefault + ", subscriptionSortOffersDesc=" + subscriptionSortOffersDesc + ", displaySalePercent=" + displaySalePercent + ", displayJustPrice=" + displayJustPrice + ", displayAllowNotifications=" + displayAllowNotifications + ", subscriptionTrialEnabled=" + subscriptionTrialEnabled + ", onboarding=" + onboarding + ", paywallDisplayReviews=" + paywallDisplayReviews + ", trialTitlePlace=" + trialTitlePlace + ", barcodeInfoLinkFormat=" + barcodeInfoLinkFormat + ", displayNoPaymentNow=" + displayNoPaymentNow + ", displaySubscriptionCancelDesc=" + displaySubscriptionCancelDesc + ", trialBorder=" + trialBorder + ")"
    }
}
