// Stands for androidx.compose.runtime.Composer as the compiled-style files take it: a wrapper
// around the real Composer that hands each call on under the name the files use.
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class Composer(val composer: androidx.compose.runtime.Composer) {
    val compoundKeyHash: Int get() = composer.compoundKeyHash
    val inserting: Boolean get() = composer.inserting

    fun isSkipping(): Boolean = composer.skipping
    fun skipToGroupEnd() = composer.skipToGroupEnd()
    fun currentLocalMap(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun startReusableNode() = composer.startReusableNode()
    fun createNode(factory: () -> Any?) = composer.createNode(factory)
    fun useNode() = composer.useNode()
    fun rememberedValue(): Any? = composer.rememberedValue()
    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)
    fun changed(value: Any?): Boolean = composer.changed(value)
    fun changedBoolean(value: Boolean): Boolean = composer.changed(value)
    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)
    fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)

    /** end(false) closes a replace group, end(true) the node opened by startReusableNode. */
    fun end(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    /**
     * Reads a composition local. A local the library keeps internal (material3's LocalColorScheme)
     * comes as a composable read of its public accessor and is run here.
     */
    @Suppress("UNCHECKED_CAST")
    fun consume(local: Any): Any? =
        if (local is CompositionLocal<*>) composer.consume(local)
        else (local as (androidx.compose.runtime.Composer, Int) -> Any?)(composer, 0)

    /** Runs a real composable with the real composer, in the place of a compiled call. */
    @Suppress("UNCHECKED_CAST")
    fun <T> compose(content: @Composable () -> T): T =
        (content as (androidx.compose.runtime.Composer, Int) -> T)(composer, 0)
}
