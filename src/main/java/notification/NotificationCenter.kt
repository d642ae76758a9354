package notification

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a notification click is waiting to be handled. */
object NotificationCenter {
    val pending = MutableStateFlow(false)
}
