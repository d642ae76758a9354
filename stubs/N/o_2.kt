// Stands for androidx.compose.runtime.Composer as the compiled-style code names it: a wrapper
// around the real Composer that hands each call on to it.
package N

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

class o_2(@JvmField val composer: Composer) {
    fun x(): Boolean = composer.skipping

    fun L() = composer.skipToGroupEnd()

    fun R(key: Int) = composer.startReplaceGroup(key)

    /** p(false) ends a replace group, p(true) ends a node. */
    fun p(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    fun V() = composer.startReusableNode()

    fun G(): Any? = composer.rememberedValue()

    fun b0(value: Any?) = composer.updateRememberedValue(value)

    fun h(value: Any?): Boolean = composer.changedInstance(value)

    fun f(value: Any?): Boolean = composer.changed(value)

    fun c(value: Float): Boolean = composer.changed(value)

    @OptIn(InternalComposeApi::class)
    fun k(local: CompositionLocal<*>): Any? = composer.consume(local)

    fun m(): CompositionLocalMap = composer.currentCompositionLocalMap

    @OptIn(InternalComposeApi::class)
    val P: Int get() = composer.compoundKeyHash

    val O_3: Boolean get() = composer.inserting

    fun <T> l(factory: () -> T) = composer.createNode(factory)

    fun e0() = composer.useNode()
}

/** Runs a real composable with the real composer behind [this] and returns its result. */
@Suppress("UNCHECKED_CAST")
internal fun <R> o_2.call(content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

/** Hands a compiled-style lambda the composer of a real composable, wrapped. */
@Composable
internal fun wrapped(): o_2 = o_2(androidx.compose.runtime.currentComposer)
