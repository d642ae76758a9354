// Stands for androidx.lifecycle.viewmodel internals under their obfuscated A1 names, as the A1
// MutableCreationExtras copy builds on them: CreationExtras (c_2, its map a, internal in the
// library) and CreationExtras.Empty (a_2.b).
package A1

import androidx.lifecycle.viewmodel.CreationExtras

abstract class c_2 {
    @JvmField
    val a: MutableMap<CreationExtras.Key<*>, Any?> = mutableMapOf()
}

object a_2 {
    @JvmField
    val b: c_2 = object : c_2() {}
}
