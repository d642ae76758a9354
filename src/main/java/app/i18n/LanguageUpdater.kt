/*
 * Holds the app's current language as shared state: flows and Compose states for the tag, the
 * string table, the tag's hash and the layout direction, all starting from English and
 * left-to-right. Creating an instance starts collecting the settings flow, and getString reads
 * keys from the current table, with English as the fallback.
 */
package app.i18n

import app.strings.StringsAfToIt
import device.Platform
import device.Settings
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection

@OptIn(DelicateCoroutinesApi::class)
class StringResources {
    val defaultLanguage: String = "en"

    val languageFlow: MutableStateFlow<String> = MutableStateFlow(defaultLanguage)

    val layoutDirection: MutableState<LayoutDirection> = mutableStateOf(LayoutDirection.Ltr)

    val preferenceFlow: MutableStateFlow<*> = Settings.state

    val defaultLocale: StringsAfToIt = StringsAfToIt.english

    val localeFlow: MutableStateFlow<LocalizedStrings> = MutableStateFlow(defaultLocale)

    // Hash code of the default language tag "en".
    val localeHash: MutableState<Int> = mutableStateOf(3241)

    val currentLanguage: MutableState<String> = mutableStateOf(languageFlow.value)

    init {
        // GlobalScope lets the collection outlive any screen, and Main.immediate runs it without
        // re-dispatching when already on the main thread.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            LanguageCollector(this@StringResources).collect()
        }
    }

    fun getString(key: String): String {
        val locale = localeFlow.value
        val isIos = Platform.current.isIos()
        val fallback = defaultLocale
        // On iOS a key with the _ios suffix takes precedence: "ok" first tries "ok_ios" in the
        // current table, then in English, before falling back to the plain "ok".
        if (isIos) {
            val iosKey = "${key}_ios"
            val text = locale.get(iosKey) ?: fallback.get(iosKey)
            if (text != null) {
                return text
            }
        }
        // A key that is missing from both tables throws IllegalStateException.
        return locale.get(key) ?: fallback.get(key)
            ?: error("No string for key: ${ResourceKey(key)}")
    }
}
