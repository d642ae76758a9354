// Stands for androidx.lifecycle.viewmodel internals under their obfuscated A1 names:
// CreationExtras (c_2, its map a), CreationExtras.Empty (a_2.b), CreationExtras.Key (b_2) and
// ViewModelProvider.Factory (ComponentFactory), which the A1 copies build on.
package A1

abstract class c_2 {
    @JvmField
    val a: MutableMap<b_2<*>, Any?> = mutableMapOf()
}

object a_2 {
    @JvmField
    val b: c_2 = object : c_2() {}
}

interface b_2<T>

interface ComponentFactory
