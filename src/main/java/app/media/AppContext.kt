/*
 * Holds process-wide handles to the application, the compose root and the main activity, and
 * publishes the device's language tags as a state flow. The handles are lateinit and must be
 * assigned before use. Configuration changes refresh the language flow. Launch intents are checked
 * for a notification marker; a new marker is stored in preferences and raises the
 * opened-from-notification flag.
 */
package app.media

import app.fentaria.basis.android.App
import app.fentaria.basis.android.MainActivity

import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.os.Build

import app.camera.AppPreferences
import app.video.AppCompose

import kotlinx.coroutines.flow.MutableStateFlow

object AppContext {
    /**
     * Reading any of these lateinit handles before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: App
    lateinit var appCompose: AppCompose
    lateinit var mainActivity: MainActivity
    /**
     * Null until the first configuration change arrives, then the tags in the order the
     * configuration lists them.
     */
    val languagesFlow = MutableStateFlow<List<String>?>(null)
    var initialized = false

    /**
     * Set by a test build: rating the app then shows a local dialog instead of the review flow.
     */
    var isTestMode = false

    fun getApp(): Application {
        return app
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        // API 24+ has a locale list; older releases have one locale, so the list holds a single
        // tag.
        val languages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            buildList {
                val locales = newConfig.locales
                for (i in 0 until locales.size()) {
                    add(locales[i].toLanguageTag())
                }
            }
        } else {
            listOf(newConfig.locale.toLanguageTag())
        }
        languagesFlow.value = languages
    }

    fun handleIntent(intent: Intent) {
        // -1 means the extra is absent. The id is compared with the stored one, so a repeated id
        // raises the flag only once; because the stored default is 0, an id of 0 never raises it.
        val fromNotification = intent.getLongExtra("fromNotification", -1L)
        if (fromNotification != -1L) {
            if (AppPreferences.sp.getLong("fromNotification", 0L) != fromNotification) {
                AppPreferences.sp.edit().putLong("fromNotification", fromNotification)
                    .apply()
                FeatureFlags.openedFromNotification.value = true
            }
        }
    }
}
