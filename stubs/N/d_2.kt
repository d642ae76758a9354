// Stands for compose runtime helpers as compiled code calls them: Updater.set (W),
// updateChangedFlags (b0), LaunchedEffect (e) and collectAsState (u).
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import runtime.compose

object d_2 {
    /** Updater.set: sets [value] on the current node through [setter] when it changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> W(composer: Composer, setter: Function2<*, *, *>, value: T) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(T) -> Unit)
        }
    }

    /** updateChangedFlags: turns "same" bits into "static" ones for a restart. */
    @JvmStatic
    fun b0(flags: Int): Int {
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        return (flags and (0x12492492 or 0x24924924).inv()) or (lowBits or (highBits shr 1)) or
            ((lowBits shl 1) and highBits)
    }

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
