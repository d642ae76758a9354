// Stands for androidx.compose.runtime.State.
package N

import androidx.compose.runtime.State

interface W0_2<T> : State<T>
