package device

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The device settings the app follows.
 */
object Settings {
    /**
     * The preferred language tag with a translation, or null for the default language.
     */
    val state: MutableStateFlow<String?> = MutableStateFlow(null)
}
