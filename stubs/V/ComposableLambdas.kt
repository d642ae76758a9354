// Stands for androidx.compose.runtime.internal.rememberComposableLambda as compiled code calls it.
// The block is compiled-style (it takes the Composer), so it is handed back as it is: the stand-ins
// that receive it call it with the composer.
package V

import androidx.compose.runtime.Composer

object ComposableLambdas {
    /**
     * The key is unused and nothing is remembered, whereas the runtime remembers one
     * ComposableLambda per call site.
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): Any = block
}
