// Stands for compose runtime composables as compiled code calls them: LaunchedEffect (e) and
// collectAsState (u).
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import runtime.compose

object d_2 {
    /** LaunchedEffect(key, block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(composer: Composer, block: Function2<*, *, *>, key: Any?) {
        composer.compose { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }

    /** collectAsState() of a StateFlow. */
    @JvmStatic
    fun <T> u(flow: StateFlow<T>, composer: Composer): State<T> = composer.compose { flow.collectAsState() }
}
