// Stands for androidx.compose.runtime.Composer.Companion: `a` is Composer.Empty.
package N

import androidx.compose.runtime.Composer

object k_2 {
    @JvmField
    val a: Any = Composer.Empty
}
