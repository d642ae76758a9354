// Stands for androidx.compose.ui.viewinterop.AndroidView(factory, modifier, update) as compiled
// code calls it.
package androidx.compose.ui.viewinterop

import N.call
import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: N.o_2, changed: Int) =
        composer.call {
            AndroidView(factory as (Context) -> View, modifier ?: Modifier, (update ?: {}) as (View) -> Unit)
        }
}
