// Stands for kotlinx.coroutines Dispatchers.IO as coil3 reads it (q).
package n7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object e {
    @JvmField
    val q: CoroutineContext = Dispatchers.IO
}
