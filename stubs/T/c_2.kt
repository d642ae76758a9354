// Stands for PersistentOrderedSetIterator(firstElement, map) of Compose runtime's vendored
// kotlinx.collections.immutable; hands on to that class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package T

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator

class c_2(map: Map<Any?, Any?>, first: Any?) :
    Iterator<Any?> by PersistentOrderedSetIterator(first, map as Map<Any?, Links>)
