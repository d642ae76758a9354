/*
 * Wraps one private SharedPreferences file, opened from the application context on first use, with
 * a boolean getter and boolean and string setters that each commit their own edit.
 */
package app.camera

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.media.AppContext

object AppPreferences {
    val sp: SharedPreferences by lazy {
        AppContext.getApp().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String): Boolean {
        // Keys that were never stored read as false.
        return sp.getBoolean(key, false)
    }

    fun putBoolean(key: String, value: Boolean) {
        sp.edit { putBoolean(key, value) }
    }

    fun putString(key: String, value: String?) {
        sp.edit { putString(key, value) }
    }
}
