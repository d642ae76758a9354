@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package T

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

class b_2(
    @JvmField val o: Any?,
    @JvmField val p: Any?,
    @JvmField val q: PersistentHashMap<Any?, Any?>
) : AbstractSet<Any?>(), Q.c_2<Any?> {

    /**
     * Size and membership come from q alone; o is handed only to the iterator, and p is never read
     * here.
     */
    override val size: Int
        get() = q.size

    override fun contains(element: Any?): Boolean {
        return q.containsKey(element)
    }

    override fun iterator(): Iterator<Any?> {
        return c_2(q, o)
    }

    companion object {
        /**
         * One shared instance built on PersistentHashMap.q, with o and p both set to U.b_2.a.
         */
        @JvmField
        val r = b_2(U.b_2.a, U.b_2.a, PersistentHashMap.q as PersistentHashMap<Any?, Any?>)
    }
}
