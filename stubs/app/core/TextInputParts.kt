// Stands for Compose foundation's legacy text-input internals that the app/core copies name in
// their own package: the adapter (TextInputAdapter), the input method manager wrapper
// (InputManagerWrapper), the text-input node (InputNode), the input method request
// (EditorSession) and the API 34 stylus handwriting call (StylusHandwriting).
package app.core

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class TextInputAdapter {
    @JvmField
    var activeSession: EditorSession? = null

    @JvmField
    var stylusHandwritingTrigger: MutableSharedFlow<Unit>? = null

    fun stylusTrigger(): Flow<Unit>? = stylusHandwritingTrigger
}

class InputManagerWrapper(@JvmField val view: View) {
    fun manager(): InputMethodManager? =
        view.context.getSystemService(InputMethodManager::class.java)
}

class InputNode {
    @JvmField
    val coordinates = mutableStateOf<Any?>(null)
}

class EditorSession(
    @JvmField val view: View,
    @JvmField val localToScreen: (Any?) -> Unit,
    @JvmField val manager: InputManagerWrapper,
)

object StylusHandwriting {
    @JvmStatic
    fun start(manager: InputMethodManager?, view: View) {
        manager?.startStylusHandwriting(view)
    }
}
