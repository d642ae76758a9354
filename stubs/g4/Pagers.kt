// Stands for androidx.compose.foundation.pager.HorizontalPager as compiled code calls it: state,
// modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
// flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition,
// then the compiled-style page content, called with the PagerScope, the page and the
// composer. It hands on to widgets.PagerComposables, the same pager for the readable files.
package g4

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import widgets.PagerComposables

object Pagers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun horizontalPager(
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
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = PagerComposables.horizontalPager(
        state, modifier, contentPadding as PaddingValues?, pageSize as PageSize?, beyondViewportPageCount, pageSpacing,
        verticalAlignment as Alignment.Vertical?, flingBehavior as TargetedFlingBehavior?, userScrollEnabled, reverseLayout,
        key as ((Int) -> Any)?, pageNestedScrollConnection as NestedScrollConnection?, snapPosition as SnapPosition?,
        { scope, page, real, _ -> (pageContent as (PagerScope, Int, Composer, Int) -> Unit)(scope as PagerScope, page as Int, real as Composer, 0) },
        composer, changed, changed1, defaults,
    )
}
