// Stands for androidx.compose.ui.ComposedModifierKt: `d` is materialize, `b` is composed
// (its factory is compiled-style, so it is called with a wrapped composer).
package Z

import N.wrapped
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(composer: N.o_2, modifier: Modifier): Modifier = composer.composer.materialize(modifier)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed { (factory as (Modifier, N.o_2, Int) -> Modifier)(this, wrapped(), 0) }
    
}
