// Stands for a shaded Strings.isNullOrEmpty.
package h4

object E5_2 {
    @JvmStatic
    fun b(string: String?): Boolean = string.isNullOrEmpty()
}
