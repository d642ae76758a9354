/*
 * Wraps a downstream flow collector and filters or reshapes each value according to a case index
 * fixed at construction. Cases 0 and 1 turn raw remote-config maps into a platform sub-map or a
 * typed RemoteConfig, and missing or mistyped keys fall back to OnboardingConfigs.instance. Case 2
 * drops nulls, and the other cases pass Booleans on only when they are false or only when they are
 * true. Each emit call forwards at most one value.
 */
package app.camera

import app.billing.BillingPeriod
import app.media.FeedbackHelper
import app.subscription.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex never changes for an instance, and any index outside 0 to 6 behaves like the
 * false-only filter.
 */
class ConfigCollector(
    private val upstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * The handlers cast without checking, so an upstream value of the wrong type throws
     * ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> emitRemoteConfig(value)
            1 -> emitOnboardingData(value)
            2 -> emitNonNullValue(value)
            3 -> emitWhenFalse(value)
            4 -> emitWhenFalse(value)
            5 -> emitWhenTrue(value)
            6 -> emitWhenTrue(value)
            else -> emitWhenFalse(value)
        }
    }

    /**
     * Forwards the "ios" or "android" entry of the map; a missing or non-map entry is forwarded as
     * null, not dropped.
     */
    private suspend fun emitRemoteConfig(value: Any?) {
        val parentMap = value as Map<*, *>
        Logger.log("RemoteConfig1: $parentMap")
        val isIos = FeedbackHelper.isIos()
        val branch = if (isIos) "ios" else "android"
        val platformConfig = parentMap[branch] as? Map<*, *>
        upstream.emit(platformConfig)
    }

    private suspend fun emitOnboardingData(value: Any?) {
        val localMap = value as Map<*, *>
        // A missing or non-String testVersion becomes null, so isMatch then depends only on
        // whether versionName is null too.
        val testVersion = localMap["testVersion"] as? String
        val currentVersion = FeedbackHelper.versionName
        // On the test version several remote flags are ignored and fall back to off/defaults
        val isMatch = currentVersion == testVersion
        
        // For example, if the versions differ and onboardingRateApp holds the string "yes", the
        // safe cast gives null and the default from OnboardingConfigs is used.
        val rateAppEnabled = when {
            isMatch -> false
            else -> {
                val rateAppValue = localMap["onboardingRateApp"]
                val rateAppBool = rateAppValue as? Boolean
                rateAppBool ?: OnboardingConfigs.instance.onboardingRateApp
            }
        }
        
        val pushesEnabled = when {
            isMatch -> false
            else -> {
                val pushesValue = localMap["pushesEnabled"]
                val pushesBool = pushesValue as? Boolean
                pushesBool ?: OnboardingConfigs.instance.pushesEnabled
            }
        }
        
        // This key and the next few are read the same way whether or not the version matches.
        val sortDesc = localMap["subscriptionSortOffersDesc"] as? Boolean 
            ?: OnboardingConfigs.instance.subscriptionSortOffersDesc
        
        // The value's string form must equal a BillingPeriod name exactly; an unknown name gives
        // null and so the default.
        val multiDefault = localMap["subscriptionMultiDefault"]?.let { 
            val valueAny = it as Any
            BillingPeriod.values().firstOrNull { 
                it.name == valueAny.toString() 
            } 
        } ?: OnboardingConfigs.instance.subscriptionMultiDefault
        
        val displaySalePercent = localMap["displaySalePercent"] as? Boolean 
            ?: OnboardingConfigs.instance.displaySalePercent
        
        val displayJustPrice = localMap["displayJustPrice"] as? Boolean 
            ?: OnboardingConfigs.instance.displayJustPrice
        
        val displayAllowNotifications = localMap["displayAllowNotifications"] as? Boolean 
            ?: OnboardingConfigs.instance.displayAllowNotifications
        
        val trialEnabled = localMap["subscriptionTrialEnabled"] as? Boolean 
            ?: OnboardingConfigs.instance.subscriptionTrialEnabled
        
        // The elvis applies to the whole when, so on a version match the result is the configured
        // default, not null; trialTitlePlace below works the same way.
        val onboardingType = when {
            isMatch -> null
            else -> localMap["onboarding"]?.let { 
                val onboardingAny = it as Any
                OnboardingVariant.values().firstOrNull { 
                    it.name == onboardingAny.toString() 
                } 
            }
        } ?: OnboardingConfigs.instance.onboarding
        
        val displayReviews = when {
            isMatch -> false
            else -> localMap["paywallDisplayReviews"] as? Boolean 
                ?: OnboardingConfigs.instance.paywallDisplayReviews
        }
        
        val trialTitlePlace = when {
            isMatch -> null
            else -> localMap["trialTitlePlace"]?.let { 
                val trialAny = it as Any
                PlanType.values().firstOrNull { 
                    it.name == trialAny.toString() 
                } 
            }
        } ?: OnboardingConfigs.instance.trialTitlePlace
        
        val barcodeLink = localMap["barcodeInfoLinkFormat"] as? String 
            ?: OnboardingConfigs.instance.barcodeInfoLinkFormat
        
        // On a version match the remote value is ignored and the default is used directly.
        val displayNoPayment = when {
            isMatch -> OnboardingConfigs.instance.displayNoPaymentNow
            else -> localMap["displayNoPaymentNow"] as? Boolean 
                ?: OnboardingConfigs.instance.displayNoPaymentNow
        }
        
        val displayCancelDesc = when {
            isMatch -> OnboardingConfigs.instance.displaySubscriptionCancelDesc
            else -> localMap["displaySubscriptionCancelDesc"] as? Boolean 
                ?: OnboardingConfigs.instance.displaySubscriptionCancelDesc
        }
        
        val trialBorder = when {
            isMatch -> OnboardingConfigs.instance.trialBorder
            else -> localMap["trialBorder"] as? Boolean 
                ?: OnboardingConfigs.instance.trialBorder
        }
        
        // The arguments are positional, so their order must follow RemoteConfig's constructor;
        // multiDefault comes before sortDesc here.
        val onboardingData = RemoteConfig(
            testVersion,
            rateAppEnabled,
            pushesEnabled,
            multiDefault,
            sortDesc,
            displaySalePercent,
            displayJustPrice,
            displayAllowNotifications,
            trialEnabled,
            onboardingType,
            displayReviews,
            trialTitlePlace,
            barcodeLink,
            displayNoPayment,
            displayCancelDesc,
            trialBorder
        )
        
        upstream.emit(onboardingData)
    }

    private suspend fun emitNonNullValue(value: Any?) {
        value?.let { upstream.emit(it) }
    }

    private suspend fun emitWhenFalse(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        val boolValue = value as Boolean
        if (!boolValue) {
            upstream.emit(value)
        }
    }

    private suspend fun emitWhenTrue(value: Any?) {
        val boolValue = value as Boolean
        if (boolValue) {
            upstream.emit(value)
        }
    }
}
