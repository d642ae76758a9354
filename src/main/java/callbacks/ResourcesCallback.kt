/*
 * Adapts a StringResources to a suspend callback that takes one value and chooses its action by
 * kind.
 */
package callbacks

import app.i18n.LanguageUpdater
import app.i18n.StringResources

/**
 * A callback on [resources] selected by [kind]. Kind 5 takes each preferred language tag (null
 * for the default language) and switches the strings to it.
 */
class ResourcesCallback(val resources: StringResources, val kind: Int) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Any kind other than 5 throws IllegalArgumentException naming the kind.
        when (kind) {
            // The value is cast to a nullable String, so a value of any other type throws
            // ClassCastException.
            5 -> LanguageUpdater(resources, value as String?).update()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
