// Stands for the N+ drag start of AndroidComposeView (internal to ui): `K_2.a.a(view, transferData,
// shadow)` starts a drag of the transfer data's clip with the shadow.
package y0

import android.view.View
import androidx.compose.ui.draganddrop.DragAndDropTransferData

class K_2 private constructor() {
    fun a(view: View, transferData: DragAndDropTransferData?, shadow: View.DragShadowBuilder): Boolean =
        view.startDragAndDrop(transferData?.clipData, shadow, transferData?.localState, transferData?.flags ?: 0)

    companion object {
        @JvmField
        val a = K_2()
    }
}
