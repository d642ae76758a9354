/*
 * Presents a persistent hash map as a read-only ordered set, with the map's keys as the elements.
 * Size and membership come from hashMap, and iteration is built from hashMap and firstElement
 * together. The suppressions let this code name PersistentHashMap and EndOfChain from the
 * immutable-collections copy inside Compose runtime and expose them in public signatures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package T

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain

class PersistentOrderedSet(
    @JvmField val firstElement: Any?,
    @JvmField val lastElement: Any?,
    @JvmField val hashMap: PersistentHashMap<Any?, Any?>
) : AbstractSet<Any?>(), Q.c_2<Any?> {

    /**
     * Size and membership come from hashMap alone; firstElement is handed only to the iterator,
     * and lastElement is never read here.
     */
    override val size: Int
        get() = hashMap.size

    /**
     * An element is a member exactly when it is a key of hashMap; the values stored under the keys
     * are never read here.
     */
    override fun contains(element: Any?): Boolean {
        return hashMap.containsKey(element)
    }

    /**
     * Each call constructs a new c_2 from hashMap and firstElement.
     */
    override fun iterator(): Iterator<Any?> {
        return c_2(hashMap, firstElement)
    }

    companion object {
        /**
         * One shared instance built on the empty PersistentHashMap, with firstElement and
         * lastElement both set to EndOfChain.
         */
        @JvmField
        val EMPTY = PersistentOrderedSet(EndOfChain, EndOfChain, PersistentHashMap.emptyOf())
    }
}
