package app.subscription

import N.call
import androidx.compose.material3.Button
import androidx.compose.material3.Text

/** A text button in the compiled form ComposeWrapper calls. */
object ButtonContent {
    @JvmStatic
    fun Content(text: String, enabled: Boolean, onClick: () -> Unit, composer: N.o_2, changed: Int) =
        composer.call { Button(onClick = onClick, enabled = enabled) { Text(text) } }
}
