// Stands for a merged class: a converter lambda by kind (hands each item on unchanged) and the
// Crashlytics CurrentTimeProvider.
package d5

class d_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
