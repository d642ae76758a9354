// Stands for androidx.compose.runtime's state types: MutableState and mutableStateOf, and
// MutableStateHolder for the State the compiled-style files read (a MutableState or a collected
// flow).
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias MutableStateHolder<T> = androidx.compose.runtime.State<T>

fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
