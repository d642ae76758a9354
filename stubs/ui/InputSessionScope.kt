// Stands for androidx.compose.ui.platform.PlatformTextInputSession: view, and runSession for
// startInputMethod(request).
package ui

import android.view.View

interface InputSessionScope {
    val view: View

    suspend fun runSession(request: Any)
}
