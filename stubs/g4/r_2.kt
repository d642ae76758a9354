// Stands for androidx.compose.foundation.pager.HorizontalPager as compiled code calls it: state,
// modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
// flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition,
// then the compiled-style page content, called with the PagerScope, the page and a wrapped
// composer. The parameters the callers leave at their defaults (set bits of the defaults mask)
// keep HorizontalPager's.
package g4

import N.call
import N.wrapped
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier

object r_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: Any?,
        pageSize: Any?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Any?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: Function1<*, *>?,
        pageNestedScrollConnection: Any?,
        snapPosition: Any?,
        pageContent: Any,
        composer: N.o_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = composer.call {
        fun given(index: Int) = defaults and (1 shl index) == 0
        HorizontalPager(
            state = state,
            modifier = modifier ?: Modifier,
            beyondViewportPageCount = if (given(4)) beyondViewportPageCount else 0,
            userScrollEnabled = !given(8) || userScrollEnabled,
            key = key as ((Int) -> Any)?,
        ) { page -> (pageContent as (PagerScope, Int, N.o_2, Int) -> Unit)(this, page, wrapped(), 0) }
    }
}
