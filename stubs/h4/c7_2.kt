// Stands for material3 CircularProgressIndicator(modifier) as compiled code calls it; bit 0 of the
// defaults mask leaves the modifier.
package h4

import N.call
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier

object c7_2 {
    @JvmStatic
    fun b(modifier: Modifier?, color: Any?, composer: N.o_2, changed: Int, defaults: Int) =
        composer.call { CircularProgressIndicator(if (defaults and 1 == 0) modifier ?: Modifier else Modifier) }
}
