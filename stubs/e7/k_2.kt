// Stands for kotlin.text string helpers (StringsKt) under their obfuscated names; each hands on
// to the stdlib.
package e7

object k_2 {
    /** CharSequence.contains(other, ignoreCase). */
    @JvmStatic
    fun p(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** CharSequence.isBlank(). */
    @JvmStatic
    fun y(text: CharSequence): Boolean = text.isBlank()
}
