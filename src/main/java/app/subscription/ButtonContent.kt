/*
 * Lets a caller that holds a Composer draw a Material 3 button with a text label, through a static
 * Content method that runs the button with compose.
 */
package app.subscription

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.compose

/** A text button in the compiled form ComposeWrapper calls. */
object ButtonContent {
    @JvmStatic
    fun Content(text: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { Button(onClick = onClick, enabled = enabled) { Text(text) } }
}
