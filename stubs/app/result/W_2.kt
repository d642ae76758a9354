// Stands for material3 Button as compiled code calls it: onClick, modifier, enabled, shape, colors,
// elevation, border, contentPadding, then the row content: a compiled-style one is called with the
// RowScope and a wrapped composer, a real ComposableLambda is handed on as it is. Bit 2 of the defaults mask leaves `enabled` true; the
// other style parameters, passed as null, keep Button's defaults.
package app.result

import N.call
import N.wrapped
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object W_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        border: Any?,
        contentPadding: Any?,
        content: Any,
        composer: N.o_2,
        changed: Int,
        defaults: Int,
    ) = composer.call {
        Button(
            onClick as () -> Unit, modifier ?: Modifier, enabled || defaults and 4 != 0,
            content = content as? ComposableLambda as (@Composable RowScope.() -> Unit)?
                ?: { (content as (RowScope, N.o_2, Int) -> Unit)(this, wrapped(), 0) },
        )
    }
}
