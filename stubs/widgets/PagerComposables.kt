// Stands for foundation's HorizontalPager as compiled code calls it: page spacing in dp, null or
// bit n of defaults for a parameter left at its default; the page content (from
// LambdaFactory) is called back with the real Composer.
package widgets

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp
import runtime.compose

object PagerComposables {
    fun horizontalPager(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: ((Int) -> Any)?,
        pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?,
        pageContent: (Any?, Any?, Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        // changed and changed1 are ignored here, and the content is called with 0. A real compiled
        // call hands its changed flags on so that HorizontalPager can skip when its parameters
        // have not changed.
        composer.compose {
            HorizontalPager(
                state,
                if (given(1)) modifier!! else Modifier,
                contentPadding ?: PaddingValues(0.dp),
                pageSize ?: PageSize.Fill,
                if (given(4)) beyondViewportPageCount else PagerDefaults.BeyondViewportPageCount,
                if (given(5)) pageSpacing.dp else 0.dp,
                verticalAlignment ?: Alignment.CenterVertically,
                flingBehavior ?: PagerDefaults.flingBehavior(state),
                if (given(8)) userScrollEnabled else true,
                given(9) && reverseLayout,
                key,
                pageNestedScrollConnection ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
                snapPosition ?: SnapPosition.Start,
            ) { page -> pageContent(this, page, currentComposer, 0) }
        }
    }
}
