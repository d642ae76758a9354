/*
 * Pairs a preference key with its Compose state and exposes the shared AppPreferences store
 * alongside them.
 */
package prefs

import androidx.compose.runtime.MutableState
import app.camera.AppPreferences

/** A Boolean setting: stored under [key] in the app's preferences and published in [state]. */
class BooleanPreference(val key: String, val state: MutableState<Boolean>) {
    val store = AppPreferences
}
