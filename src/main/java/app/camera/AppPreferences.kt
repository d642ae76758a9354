package app.camera

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.media.AppContext

object AppPreferences {
    val prefs: SharedPreferences by lazy {
        AppContext.getApp().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String): Boolean {
        // A missing key reads as false.
        return prefs.getBoolean(key, false)
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
    }

    fun putString(key: String, value: String?) {
        // Writing a null value removes the key.
        prefs.edit { putString(key, value) }
    }
}
