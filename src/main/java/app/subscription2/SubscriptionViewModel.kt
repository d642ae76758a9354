/*
 * Holds paywall state as Compose state and drives billing. Construction connects billing and
 * starts InitJob on the main dispatcher. show sets pendingSource; onSubscriptionScreenShown turns
 * it into a recorded visit, keeps it pending with showSheet until offers load, or retries after an
 * error.
 */
package app.subscription2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import app.camera.Analytics2
import app.camera.AppPreferences
import app.camera.NotificationScheduler
import app.camera.OnboardingConfigs
import app.i18n.StringResources
import app.media.FeatureFlags
import app.billing.OfferItem
import app.billing.SubscriptionManager as BillingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

internal class SubscriptionViewModel {
    /**
     * Cleared once a visit is recorded, set again while offers are not yet loaded.
     */
    var pendingSource: String? by mutableStateOf(null)
    var selectedOffer: OfferItem? = null
    lateinit var strings: StringResources

    val billing: BillingRepository = BillingRepository.instance
    val prefs: AppPreferences = AppPreferences
    val settings: NotificationScheduler = NotificationScheduler

    /**
     * Starts true when the onboardingShown preference is false; isOnboardingShown reads and writes
     * this same state.
     */
    val showOnboarding = mutableStateOf(!prefs.getBoolean("onboardingShown"))
    var isOnboardingShown by showOnboarding
    var offers by mutableStateOf<List<OfferItem>?>(null)
    var showSheet by mutableStateOf(false)
    var screenShown by mutableStateOf(false)
    var isResumed by mutableStateOf(false)
    var source: String = ""
    /**
     * Empty means no stored billing error; a non-empty value makes the next screen visit retry
     * loading.
     */
    var errorMessage: String = ""

    companion object {
        @JvmField
        val lazyDefaults: Lazy<SubscriptionViewModel> = lazy(::SubscriptionViewModel)
        val instance: SubscriptionViewModel by lazyDefaults
        val holder: Lazy<SubscriptionViewModel> get() = lazyDefaults
        val lazyInstance: Lazy<SubscriptionViewModel> get() = lazyDefaults

        /**
         * Prints the trace, logs a Billing Error event and stores the message, falling back to
         * fixed text when it is null or blank.
         */
        internal fun reportError(viewModel: SubscriptionViewModel, e: Throwable) {
            e.printStackTrace()
            Analytics2.logEvent("Billing Error", mapOf("message" to e.toString()))
            viewModel.errorMessage = e.message?.takeIf { it.isNotBlank() }
                ?: "Something went wrong."
        }
    }

    init {
        billing.connect()
        // InitJob launches its jobs as children of this GlobalScope coroutine, so no UI scope
        // cancels them.
        GlobalScope.launch(Dispatchers.Main.immediate) { InitJob(this@SubscriptionViewModel).run(this) }
    }

    fun isSubscribed(): Boolean = billing.isSubscribed.value

    /** This view model while the app is in the foreground, else null. */
    fun attached(): SubscriptionViewModel? = takeIf { isResumed }

    /** Opens the paywall for [source]: the root turns a pending source into a visit. */
    fun show(source: String) {
        pendingSource = source
    }

    fun onSubscribeClick(offer: OfferItem) = purchase(offer)

    /**
     * Records the tap and keeps source and offer for PurchaseSuccessJob; a synchronous failure
     * shows a message via messageFlow and reconnects billing.
     */
    fun purchase(offer: OfferItem) {
        Analytics2.incrementUserProperty("subs_buy_tap_times")
        Analytics2.logEvent("Buy Subscription Tap", mapOf("source" to Analytics2.cachedSource))
        source = Analytics2.cachedSource
        selectedOffer = offer

        try {
            billing.purchase(offer)
        } catch (t: Throwable) {
            val message = t.message?.takeIf { it.isNotBlank() } ?: strings.getString("error")
            FeatureFlags.instance.messageFlow.value = message
            billing.connect()
        }
    }

    fun onSubscriptionScreenShown(source: String) {
        // A visit is recorded once per instance, except notification sources, which always pass.
        if (screenShown && source != "notification") return
        if (offers != null) {
            val now = System.currentTimeMillis()
            // With the two-day delay, bonusShown=0 passes at any later time, while a bonus shown
            // one day ago blocks rescheduling.
            val delay = if (FeatureFlags.instance.isEnabled()) 1.minutes else 2.days
            val bonusShown = AppPreferences.sp.getLong("bonusShown", 0L)
            if (now - bonusShown >= delay.inWholeMilliseconds) {
                AppPreferences.sp.edit().putLong("bonusShown", now).apply()
                if (OnboardingConfigs.currentConfig().pushesEnabled) {
                    val triggerAt = delay.inWholeMilliseconds + now
                    GlobalScope.launch { settings.scheduleReminder(triggerAt) }
                } else {
                    val context = settings.appContext
                    WorkManager.getInstance(context).cancelAllWork()
                    NotificationManagerCompat.from(context).cancel(234)
                }
            }
            Analytics2.cachedSource = source
            this.source = ""
            screenShown = true
            pendingSource = null
            Analytics2.logEvent("Subscription Screen Shown", mapOf("source" to source))
            Analytics2.incrementUserProperty("subs_screen_saw_times")
        } else if (errorMessage.isNotEmpty()) {
            billing.connect()
            FeatureFlags.instance.messageFlow.value = errorMessage
            GlobalScope.launch(Dispatchers.Main.immediate) { LoadPlansJob(this@SubscriptionViewModel).run() }
        } else if (offers == null) {
            pendingSource = source
            showSheet = true
        }
    }
}
