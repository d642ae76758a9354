// Stands for androidx.compose.runtime.internal.rememberComposableLambda (tracked) as the
// compiled-style files call it. The block is one of their lambdas, which takes runtime.Composer;
// the remembered ComposableLambda is called by the library with the real Composer, so the block is
// handed on behind a wrapper that passes it a runtime.Composer.
package composelambda

import androidx.compose.runtime.internal.rememberComposableLambda
import runtime.Composer
import runtime.internal.ComposableLambda

object LambdaFactory {
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.compose { rememberComposableLambda(key, true, WrappedComposerBlock(block)) }
}

/** Calls a compiled-style block with its Composer argument (the one before the flags) wrapped. */
private data class WrappedComposerBlock(val block: Any) :
    (Any?, Any?) -> Any?,
    (Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?) -> Any?)(wrap(composer), changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?) -> Any?)(first, wrap(composer), changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?)(first, second, wrap(composer), changed)

    private fun wrap(composer: Any?) = Composer(composer as androidx.compose.runtime.Composer)
}
