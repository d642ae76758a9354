package events

/** The scope a file action's work runs in. */
typealias ActionHandler = kotlinx.coroutines.CoroutineScope
