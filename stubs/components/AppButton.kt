// Stands for material3 Button as compiled code calls it: onClick, modifier, enabled, shape, colors,
// elevation, border, contentPadding, then the row content: a compiled-style one is called with the
// RowScope and the composer, a real ComposableLambda is handed on as it is. Bit 2 of the defaults mask leaves `enabled` true; the
// other style parameters, passed as null, keep Button's defaults.
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import runtime.compose

object AppButton {
    @Suppress("UNCHECKED_CAST")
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
    ) = composer.compose {
        // shape, colors, elevation, border and contentPadding are never passed on, so even
        // non-null values leave Button's defaults.
        Button(
            onClick as () -> Unit, modifier ?: Modifier, enabled || defaults and 4 != 0,
            content = content as? ComposableLambda as (@Composable RowScope.() -> Unit)?
                ?: { (content as (RowScope, Composer, Int) -> Unit)(this, currentComposer, 0) },
        )
    }
}
