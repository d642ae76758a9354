// Stands for material3's Icon (ImageVector and Painter forms) as compiled code calls it: the tint
// comes packed, and bit 2 / bit 3 of defaults mean the default modifier / tint.
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.compose

object IconComposables {
    /**
     * The changed word is ignored here, unlike a compiled call to Icon, which hands these flags on
     * so unchanged arguments can be skipped.
     */
    fun vectorIcon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        Icon(imageVector, contentDescription, modifier.orDefault(defaults), tint.orDefault(defaults))
    }

    fun painterIcon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        Icon(painter, contentDescription, modifier.orDefault(defaults), tint.orDefault(defaults))
    }

    private fun Modifier?.orDefault(defaults: Int): Modifier = if (defaults and 4 != 0) Modifier else this!!

    @Composable
    private fun Long.orDefault(defaults: Int): Color =
        if (defaults and 8 != 0) LocalContentColor.current else Color(toULong())
}
