/*
 * Passes the picked language on by one write to the shared settings state.
 */
package language

import device.Settings

/**
 * Takes the preferred language that app.core.TaggedFlowCollector picks from the system languages.
 */
object LanguageSync {

    /**
     * Publishes [lang] to [Settings.state], which app.i18n.StringResources follows; null means
     * no system language has a translation.
     */
    fun applyPreferLang(lang: String?) {
        // A plain assignment, so observers get each new value, null included, and the last call
        // wins.
        Settings.state.value = lang
    }
}
