// Stands for androidx.compose.runtime.internal.rememberComposableLambda as compiled code calls it.
// The block is compiled-style (it takes N.o_2), so it is handed back as it is: the stand-ins that
// receive it call it with a wrapped composer.
package V

import N.o_2

object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: o_2): Any = block
}
