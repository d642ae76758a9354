/*
 * A home grid section heading rendered through a passed composer; the changed flags are not read.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.compose

/** A section title of the home grid, as the compiled files call it. */
object SectionTitle {
    fun render(text: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.compose {
        // Full width with 16 dp side padding, in the theme's titleMedium style.
        Text(text, Modifier.fillMaxWidth().padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
    }
}
