// Stands for the charset helpers (Ktor's Charset.name) as compiled code calls them.
package B6

import java.nio.charset.Charset

object a_2 {
    @JvmStatic
    fun c(charset: Charset): String = charset.name()
}
