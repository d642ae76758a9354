/*
 * Maps each app log level to the matching android.util.Log priority.
 */
package app.camera

import android.util.Log

/** Levels of the app log, each with its android.util.Log priority. */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    WARN(Log.WARN),
}
