// Stands for androidx.compose.runtime.MutableState: a view of a real MutableState.
package N

import androidx.compose.runtime.MutableState

interface a0_2<T> : MutableState<T>, W0_2<T> {
    companion object {
        @JvmStatic
        fun <T> of(state: MutableState<T>): a0_2<T> = state as? a0_2<T> ?: Holder(state)
    }

    private class Holder<T>(val state: MutableState<T>) : a0_2<T>, MutableState<T> by state
}
