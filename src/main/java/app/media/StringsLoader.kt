/*
 * Exposes LocalizedStrings.store under another name; each read returns that same deferred.
 */
package app.media

import app.i18n.StringResources
import kotlinx.coroutines.CompletableDeferred

/** The app's string resources under the name the subscription screen uses. */
object StringsLoader {
    val strings: CompletableDeferred<StringResources> get() = LocalizedStrings.store
}
