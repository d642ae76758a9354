// Stands for material3 Icon as compiled code calls it: `a` takes a Painter, `b` an ImageVector;
// bits 2 and 3 of the defaults mask leave the modifier and the tint (LocalContentColor).
package K

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.compose

object x0_2 {
    @JvmStatic
    fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            Icon(painter, description, if (defaults and 4 == 0) modifier ?: Modifier else Modifier,
                if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current)
        }

    @JvmStatic
    fun b(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            Icon(image, description, if (defaults and 4 == 0) modifier ?: Modifier else Modifier,
                if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current)
        }
}
