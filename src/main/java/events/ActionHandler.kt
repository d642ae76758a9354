package events

/** The scope a file action's work runs in. */
typealias ActionHandler = l7.c_2
