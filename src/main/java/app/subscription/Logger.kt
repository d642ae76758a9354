/*
 * Gives app.util.Logger two names in this package, Logger and DebugLog.
 */
package app.subscription

typealias Logger = app.util.Logger

typealias DebugLog = app.util.Logger
