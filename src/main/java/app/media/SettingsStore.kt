/*
 * Opens the "documents" preferences on the IO dispatcher. With LAZY start nothing runs until the
 * first await, and every later await returns the same instance.
 */
package app.media

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object SettingsStore {
    /** The documents' settings, read on IO the first time they are awaited. */
    val settings: Deferred<SharedPreferences> = GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        AppContext.getApp().getSharedPreferences("documents", Context.MODE_PRIVATE)
    }
}
