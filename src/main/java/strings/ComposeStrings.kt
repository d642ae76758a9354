package strings

import N.o_2
import app.i18n.ResourceReader

/** The string reader under the name the settings screen uses. */
object ComposeStrings {
    fun stringResource(key: String, composer: o_2): String = ResourceReader.get(key, composer)
}
