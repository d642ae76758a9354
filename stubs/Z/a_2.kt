// Stands for androidx.compose.ui.ComposedModifierKt: `b` is composed
// (its factory is compiled-style, so it is called with the composer).
package Z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed { (factory as (Modifier, Composer, Int) -> Modifier)(this, currentComposer, 0) }
    
}
