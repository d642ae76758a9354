/*
 * State flows for root events. A null snackbar message means none is pending.
 */
package events

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One-off UI events the root shows: the event dialog and a snackbar message.
 */
object AppEvents {
    val eventDialogVisible = MutableStateFlow(false)

    val snackbarMessage = MutableStateFlow<String?>(null)
}
