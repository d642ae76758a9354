// Stands for Compose's TextFieldValue as compiled code reads it (y_2: a = the text, b = the packed
// selection; y_2.a = copy$default, bit 4 of the mask keeps the composition).
package M0

class y_2(@JvmField val a: Any?, @JvmField val b: Long) {
    companion object {
        @JvmStatic
        fun a(value: y_2, text: Any?, selection: Long, mask: Int): y_2 = y_2(text, selection)
    }
}
