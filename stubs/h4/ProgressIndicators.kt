// Stands for material3 CircularProgressIndicator(modifier) as compiled code calls it; bit 0 of the
// defaults mask leaves the modifier.
package h4

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object ProgressIndicators {
    @JvmStatic
    fun circularProgressIndicator(modifier: Modifier?, color: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { CircularProgressIndicator(if (defaults and 1 == 0) modifier ?: Modifier else Modifier) }
}
