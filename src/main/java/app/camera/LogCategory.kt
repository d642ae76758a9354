/*
 * Names the categories that a debug log line can be filed under.
 */
package app.camera

/** Categories of the debug log; each one is its own log tag. */
enum class LogCategory {
    ANALYTICS,
    SHIT,
}
