// Stands for the stdlib's optimizeReadOnlyList: an empty or one-item list in its smallest form.
package h4

object ReadOnlyLists {
    @JvmStatic
    fun <T> optimizeReadOnlyList(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list
    }
}
