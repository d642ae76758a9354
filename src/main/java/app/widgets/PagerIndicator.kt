/*
 * Draws a centred row of 6 dp dots for a pager. It reads the page count and current page from the
 * pager state, so it recomposes as pages turn.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.SecondaryTextColor

/** One dot per page, the current page's in the primary colour. */
@Composable
fun PagerIndicator(pagerState: PagerState, modifier: Modifier = Modifier) {
    // spacedBy with CenterHorizontally puts 6 dp between dots and centres the whole group within
    // the full width.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp, androidx.compose.ui.Alignment.CenterHorizontally)) {
        // There is one dot per page. A 5-page pager gives 5 dots, and the dot at currentPage takes
        // the primary colour.
        repeat(pagerState.pageCount) { page ->
            val color = if (page == pagerState.currentPage) MaterialTheme.colorScheme.primary else SecondaryTextColor
            // CircleShape clips each 6 dp square background into a round dot.
            Box(modifier = Modifier.size(6.dp).background(color, CircleShape))
        }
    }
}
