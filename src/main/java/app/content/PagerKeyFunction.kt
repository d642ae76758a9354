/*
 * Uses each pager page's list entry as that page's key.
 */
package app.content

/** A pager's key function: the key of a page is its entry in [items] ([kind] 2, the onboarding pages). */
class PagerKeyFunction(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any {
    /**
     * A null entry or an index past the end of the list throws.
     */
    override fun invoke(index: Int): Any = items[index]!!
}
