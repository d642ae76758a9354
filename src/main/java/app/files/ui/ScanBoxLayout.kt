/*
 * Builds the home screen inside a BoxWithConstraints: a header on top, then a lazy grid of feature
 * tiles filling the rest. All inputs are held as constructor state, and invoke reads paywallState
 * and contentPadding during composition, so a change to either recomposes the header and grid. The
 * callbacks and the grid content builder are wrapped in remember, so new instances are made only
 * when their keys change.
 */
package app.files.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.ScanLaunchers
import app.files.ui2.FeatureItem
import app.video.NavigationController
import app.video.SystemInsets
import components.HomeHeader
import navigation.NavigationCallback

// Main grid layout rendered inside BoxWithConstraints — adapts columns to screen width.

class ScanBoxLayout(
    private val selectedImages: SnapshotStateList<String>,
    private val content: () -> Unit,
    private val navigator: NavigationController,
    private val paywallState: MutableState<Boolean>,
    private val launchers: ScanLaunchers,
    private val items: List<FeatureItem>,
    private val extras: Map<String, Any>,
    private val contentPadding: MutableState<SystemInsets>
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Column count comes from the available width in dp: 720 gives 2 columns, while exactly
        // 700 or a 411 phone width gives 1.
        val cols = if (scope.maxWidth.value > 700f) 2 else 1

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Negates paywallState, so the header receives false whenever paywallState is true.
            val isAdFree = !paywallState.value

            HomeHeader(
                isHomeShowingAds = isAdFree,
                selectedImagesCount = selectedImages.size,
                againAction = remember(selectedImages) { SelectionCallback(selectedImages) },
                content = content,
                globalAdBanner = remember(navigator) { NavigationCallback(navigator) }
            )


            val pad = contentPadding.value
            // Bottom inset plus 16 dp of space; for example, an inset of 24 gives 40 dp below the
            // last row.
            val bottomPadding = pad.statusBarBottom.value + 16

            // The row builder becomes the grid's content lambda and is rebuilt only when one of
            // these key instances changes.
            val itemRow = remember(paywallState, navigator, selectedImages, launchers, items, extras, FileCache) {
                ScanItemComposeRow(
                    items = items,
                    extras = extras,
                    paywallState = paywallState,
                    navigator = navigator,
                    selectedImages = selectedImages,
                    launchers = launchers
                )
            }

            // Rows beyond the visible height are reached by dragging the grid.
            LazyVerticalGrid(
                columns = GridCells.Fixed(cols),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(0.dp, 16.dp, 0.dp, bottomPadding.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                userScrollEnabled = true,
                content = itemRow
            )
        }
    }
}
