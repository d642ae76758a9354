// Stands for androidx.compose.ui.viewinterop.AndroidView(factory, modifier, update) as compiled
// code calls it.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/**
 * The changed mask is ignored here, while compiled AndroidView uses it to skip unchanged
 * arguments.
 */
object AndroidViewComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun androidView(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int) =
        composer.compose {
            AndroidView(factory as (Context) -> View, modifier ?: Modifier, (update ?: {}) as (View) -> Unit)
        }
}
