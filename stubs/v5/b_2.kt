// Stands for ML Kit's merged converter lambda (kind 1): hands each item on unchanged.
package v5

class b_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
