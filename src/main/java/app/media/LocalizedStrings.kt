package app.media

import app.i18n.StringResources
import app.strings.ProviderConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Provides localized string access.
 */
object LocalizedStrings {

    @JvmField
    val store: CompletableDeferred<StringResources>

    init {
        // Touching ProviderConfig runs its initializer before StringResources is constructed.
        ProviderConfig
        val resources = StringResources()
        val deferred = CompletableDeferred<StringResources>(null)
        // Completed inside init, so get never takes its not-yet-available branch and await returns
        // at once.
        deferred.complete(resources)
        store = deferred
    }

    /**
     * Returns the string for [key], or null while the resources are not yet available.
     */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun get(key: String): String? =
        if (store.isCompleted) store.getCompleted().getString(key) else null

    /**
     * Waits for the resources and returns the string for [key].
     */
    suspend fun lookupSuspend(key: String): String {
        return store.await().getString(key)
    }
}
