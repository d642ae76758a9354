/*
 * Writes log lines to Android's Log, either at a given priority under one fixed tag or under a
 * category's name.
 */
package app.util

import android.util.Log
import app.camera.LogCategory
import app.camera.LogLevel

/**
 * The app's one logger (also read as app.camera.Logger, app.subscription.Logger,
 * app.subscription.DebugLog and logging.Logger). Writes to android.util.Log.
 */
object Logger {
    private const val TAG = "App"

    fun log(level: LogLevel, message: String) {
        // The level supplies the Android priority, and the tag is always TAG.
        Log.println(level.priority, TAG, message)
    }

    fun log(message: String) {
        log(LogLevel.DEBUG, message)
    }

    fun log(category: LogCategory, message: String) {
        // Category messages always log at DEBUG, with the category's name used as the tag.
        Log.println(Log.DEBUG, category.name, message)
    }
}
