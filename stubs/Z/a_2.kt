// Stands for androidx.compose.ui.ComposedModifierKt: `d` is materialize, `b` is composed
// (its factory is compiled-style, so it is called with the composer).
package Z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed { (factory as (Modifier, Composer, Int) -> Modifier)(this, currentComposer, 0) }
    
}
