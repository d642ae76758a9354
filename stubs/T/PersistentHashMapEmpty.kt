// Stands for PersistentHashMap.EMPTY (private in Compose runtime's vendored
// kotlinx.collections.immutable), read by T.b_2 as `PersistentHashMap.q`; hands on to emptyOf().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

internal val PersistentHashMap.Companion.q: PersistentHashMap<Nothing, Nothing>
    get() = PersistentHashMap.emptyOf()
