package app.list

/**
 * An entry of a list screen; StartupHandler kind 5 hands one on as it is.
 */
interface ListEntry
