// Stands for Compose foundation's TextFieldKeyInput as the merged function reference reads it:
// i = deadKeyCombiner (a = the pending dead key), f = the prepared-selection state (a = cached x),
// d = editable, a = the text field state (d() = its layout result) and apply(commands),
// c = the current value, g = the offset mapping, h = the undo manager (f = forceNextSnapshot),
// j = the key mapping (g(event) = the command), k = onValueChange.
package F

class DeadKeyCombiner {
    @JvmField
    var a: Int? = null
}

class SelectionState {
    @JvmField
    var a: Float? = null
}

class UndoManager {
    @JvmField
    var f = false
}

interface KeyCommand {
    /** editsText. */
    fun a(): Boolean
}

interface KeyMapping {
    fun g(event: android.view.KeyEvent): KeyCommand?
}

interface TextFieldState {
    /** layoutResult. */
    fun d(): Any?
}

abstract class r0_2(
    @JvmField val a: TextFieldState,
    @JvmField val c: M0.y_2,
    @JvmField val d: Boolean,
    @JvmField val g: Any?,
    @JvmField val h: UndoManager?,
    @JvmField val j: KeyMapping,
    @JvmField val k: (M0.y_2) -> Unit,
) {
    @JvmField
    val f = SelectionState()

    @JvmField
    val i = DeadKeyCombiner()

    /** apply(commands). */
    abstract fun a(commands: List<Any?>)
}
