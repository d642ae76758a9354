// Stands for the compiled form of a call to a real composable, as the compiled-style files make it
// with the Composer they take: compose { } runs the composable with that composer, and consume reads
// a composition local that the library keeps internal (material3's LocalColorScheme), which comes as
// a composable read of its public accessor.
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a real composable with this composer, in the place of a compiled call. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/** Reads a composition local that the library keeps internal through the composable [read] of its public accessor. */
fun <T> Composer.consume(read: @Composable () -> T): T = compose(read)
