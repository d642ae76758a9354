/*
 * Holds the remote config in configState, which starts as null. It is filled either by a fetched
 * value or by the defaults through fallback. Readers call currentConfig, which returns the
 * defaults while nothing has arrived, so they never see null.
 */
package app.camera

import app.billing.BillingPeriod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import remoteconfig.RemoteConfigSource

/** The remote config: the app's defaults and the values fetched for this platform. */
object OnboardingConfigs {
    val defaultConfig = RemoteConfig(
        null, false, true, BillingPeriod.YEAR, false, true, false, true, true,
        OnboardingVariant.DEFAULT, true, PlanType.TITLE, "https://www.google.com/search?q=%s", true, false, true,
    )

    /** ConfigCollector reads the defaults under this name. */
    val instance: RemoteConfig get() = defaultConfig

    /** Null until the config is fetched or the defaults are taken. */
    val configState = MutableStateFlow<RemoteConfig?>(null)

    fun currentConfig(): RemoteConfig = configState.value ?: defaultConfig

    /** Takes the defaults when no config has arrived, and answers the config in force. */
    fun fallback(): RemoteConfig {
        // compareAndSet replaces only null, so the defaults never overwrite a config that
        // fetchConfig has already stored.
        configState.compareAndSet(null, defaultConfig)
        return currentConfig()
    }

    /**
     * Fetches the remote map and parses it: the platform's part (0), dropped when missing (2),
     * into a RemoteConfig (1). A failed fetch throws; a map without this platform gives the
     * defaults.
     */
    suspend fun fetchConfig(): RemoteConfig {
        // The innermost collector stores each value it receives; the cast requires the chain above
        // it to hand on a RemoteConfig.
        val store = FlowCollector<Any?> { configState.value = it as RemoteConfig }
        // The collectors wrap from the inside out, so the fetched map reaches kind 0 first, then
        // kind 2, then kind 1, and finally the store.
        flowOf(RemoteConfigSource.fetch()).collect(ConfigCollector(ConfigCollector(ConfigCollector(store, 1), 2), 0))
        return fallback()
    }
}
