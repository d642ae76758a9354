/*
 * Stores the Application in AppContext as soon as the process's Application is created.
 */
package app.fentaria.basis.android

import android.app.Application
import app.media.AppContext

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.app = this
    }
}
