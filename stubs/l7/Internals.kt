// Stands for kotlinx.coroutines internals under their obfuscated l7 names: Segment (q_2),
// Symbol (s_2) and callUndeliveredElement (a_2); s_2.d is the Play Core log message formatter
// merged into the same class.
package l7

import java.util.IllegalFormatException
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/** A segment of a linked list of cells: c = id; f() = numberOfSlots; g() = onCancellation. */
abstract class q_2<S : q_2<S>>(@JvmField val c: Long, prev: S?, pointers: Int) {
    @JvmField
    var prev: S? = prev

    @JvmField
    var cleanedSlots = 0

    abstract fun f(): Int

    abstract fun g(index: Int, context: CoroutineContext)

    /** onSlotCleaned. */
    fun h() {
        // Only counts; the real segment removes itself once fully cleaned.
        cleanedSlots++
    }

    /** cleanPrev. */
    fun a() {
        prev = null
    }
}

class s_2(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"

    companion object {
        /** The tag, then the message formatted with args for Locale.US. */
        @JvmStatic
        fun d(tag: String, format: String, args: Array<Any?>): String {
            val message = if (args.isEmpty()) format else try {
                String.format(Locale.US, format, *args)
            } catch (e: IllegalFormatException) {
                format + " [" + args.joinToString(", ") + "]"
            }
            return "$tag : $message"
        }
    }
}

object a_2 {
    /** callUndeliveredElement: hands the element to the channel's onUndeliveredElement. */
    @JvmStatic
    fun a(onUndeliveredElement: (Any?) -> Unit, element: Any?, context: CoroutineContext) {
        // The context is unused and a throw from the handler escapes; kotlinx.coroutines reports
        // it to the context's exception handler.
        onUndeliveredElement(element)
    }
}
