// Stands for a shaded Lists.transform: a view of the list whose items go through the function as
// they are read.
package h4

object ListTransforms {
    @JvmStatic
    fun transform(list: List<*>, function: (Any?) -> Any?): List<Any?> = object : AbstractList<Any?>() {
        override val size: Int
            get() = list.size

        override fun get(index: Int): Any? = function(list[index])
    }
}
