/*
 * Supplies text for composables. LocalStrings can override the string resources; otherwise they
 * come from the completed shared store. Every form ends in ResourceReader.get, so each shares the
 * same recomposition on a language change.
 */
package app.i18n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import app.media.LocalizedStrings as AppStrings
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import runtime.compose

/**
 * The string resources provided to the screens; null until they are loaded, when
 * [ResourceReader] reads the app's own.
 */
val LocalStrings = staticCompositionLocalOf<StringResources?> { null }

/**
 * Reads the texts of the current language in composition. Every form reads [StringResources.localeHash],
 * so a language switch recomposes the caller.
 */
object ResourceReader {

    /**
     * The same deferred as LocalizedStrings.store in app.media.
     */
    val items: CompletableDeferred<StringResources> = AppStrings.store

    @Composable
    @OptIn(ExperimentalCoroutinesApi::class)
    fun get(key: String): String {
        // Without a provided value, getCompleted throws until the store is completed, so the
        // resources must be loaded before the first read.
        val strings = LocalStrings.current ?: items.getCompleted()
        // The value itself is discarded; only the read matters.
        strings.localeHash.value
        return strings.getString(key)
    }

    /** Compiled form of [get], called with the composer. */
    fun get(key: String, composer: Composer): String = composer.compose { get(key) }

    @Composable
    fun getString(key: ResourceKey): String = get(key.value)

    @Composable
    operator fun invoke(key: String): String = get(key)
}

/**
 * Both helpers go through ResourceReader.get. With localizedFormat, a text "%d files" and argument
 * 3 give "3 files".
 */
@Composable
fun localizedString(key: String): String = ResourceReader.get(key)

/**
 * The text for [key] with its format arguments filled in.
 */
@Composable
fun localizedFormat(key: String, vararg args: Any?): String = ResourceReader.get(key).format(*args)
