package app.files.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.files.ui2.FeatureItem

/** Span of the feature items: the first one fills a whole line, the others take one cell. */
internal fun gridContentTypeFn(): LazyGridItemSpanScope.(Int, FeatureItem) -> GridItemSpan =
    { index, _ -> if (index == 0) GridItemSpan(maxLineSpan) else GridItemSpan(1) }
