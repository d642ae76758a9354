// Stands for material3's LocalColorScheme, which the library keeps internal: a composable read of
// the public MaterialTheme.colorScheme that runtime.consume runs.
package material

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object ColorSchemes {
    @JvmField
    val localColorScheme: @Composable () -> ColorScheme = { ColorScheme(MaterialTheme.colorScheme) }
}
