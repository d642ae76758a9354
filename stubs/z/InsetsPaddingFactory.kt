// Stands for the composed-modifier factory of the insets padding modifiers; kind 0, the one the
// callers use, is navigationBarsPadding().
package z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class InsetsPaddingFactory(@JvmField val arity: Int, @JvmField val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        InsetsPadding.windowInsetsPadding(modifier, InsetsAccess.current(composer).navigationBars)
}
