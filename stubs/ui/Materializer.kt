// Stands for compose-ui's materializeModifier (published only for the inline Layout): the public
// Composer.materialize, which resolves composed modifiers against the current locals.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object Materializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
