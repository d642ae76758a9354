// Stands for androidx.compose.runtime.internal.rememberComposableLambda (tracked) as the
// compiled-style files call it. The block is one of their lambdas, which takes the Composer: it is
// remembered by the real function. What comes back is called with the
// Composer, by the library, a compiled-style file or another stand-in.
package composelambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlin.jvm.internal.FunctionBase
import runtime.compose

object LambdaFactory {
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): RememberedLambda =
        RememberedLambda(composer.compose { rememberComposableLambda(key, true, block) }, arityOf(block))
}

/**
 * The arity a caller's cast to a function type checks: these wrappers take several, and answer
 * for the block's.
 */
private fun arityOf(block: Any): Int = when (block) {
    is FunctionBase<*> -> block.arity
    is Function4<*, *, *, *, *> -> 4
    is Function3<*, *, *, *> -> 3
    else -> 2
}

/** A remembered lambda that takes the Composer (the argument before the flags) untyped. */
class RememberedLambda(val lambda: ComposableLambda, override val arity: Int) :
    FunctionBase<Any?>,
    (Any?, Any?) -> Any?,
    (Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? = lambda(composer as Composer, changed as Int)

    override fun invoke(first: Any?, composer: Any?, changed: Any?): Any? = lambda(first, composer as Composer, changed as Int)

    override fun invoke(first: Any?, second: Any?, composer: Any?, changed: Any?): Any? =
        lambda(first, second, composer as Composer, changed as Int)
}
