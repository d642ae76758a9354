// Stands for a shaded Strings.isNullOrEmpty.
package h4

object StringChecks {
    @JvmStatic
    fun isNullOrEmpty(string: String?): Boolean = string.isNullOrEmpty()
}
