// Stands for the composed-modifier factory of the insets padding modifiers; kind 0, the one the
// callers use, is navigationBarsPadding().
package z

import androidx.compose.ui.Modifier

class k0_2(@JvmField val arity: Int, @JvmField val kind: Int) : (Modifier, N.o_2, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: N.o_2, changed: Int): Modifier =
        j0_2.a(modifier, d_2.f(composer).g)
}
