// Stands for the app button as the readable compiled-style files call it: the same Button as
// app.result.W_2, taking the Composer.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.result.W_2

object AppButton {
    fun render(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        border: Any?,
        contentPadding: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = W_2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content,
        composer, changed, defaults)
}
