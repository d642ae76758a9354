/*
 * Gathers platform access points: the live string table for code outside composition, a helper
 * alias and a service whose start does nothing.
 */
package platform

import app.i18n.LocalizedStrings
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** The current language's strings, for code outside composition. */
object AppResources {
    @OptIn(ExperimentalCoroutinesApi::class)
    val strings: StateFlow<LocalizedStrings>
        get() = app.media.LocalizedStrings.store.getCompleted().localeFlow

    fun getString(key: String): String? = app.media.LocalizedStrings.get(key)
}

typealias PlatformServices = app.media.FeedbackHelper

/** The platform's own services; Android has no background service of the app's to start. */
object AppPlatform {
    fun getService(): Service = Service

    object Service {
        /**
         * Does nothing, so callers can call start without checking the platform.
         */
        fun start() {}
    }
}
