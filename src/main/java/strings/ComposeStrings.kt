/*
 * Forwards a key and the caller's composer to ResourceReader.get, so lookups run within
 * composition.
 */
package strings

import androidx.compose.runtime.Composer
import app.i18n.ResourceReader

/** The string reader under the name the settings screen uses. */
object ComposeStrings {
    fun stringResource(key: String, composer: Composer): String = ResourceReader.get(key, composer)
}
