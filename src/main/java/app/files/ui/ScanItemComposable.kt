/*
 * Renders one grid tile per call: renderItem looks up the FeatureItem by index and passes it to
 * FeatureTile with the current paywall flag and a remembered ScanRequestAction as the click
 * callback.
 */
package app.files.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.camera.ScanLaunchers
import app.files.ui2.FeatureItem
import app.video.NavigationController
import components.FeatureTile

// Renders a single FeatureItem tile — wires premium gate, navigation,
// selection, and input-pickers to the ScanRequestAction callback.
class ScanItemComposable(
    private val items: List<FeatureItem>,
    private val paywallState: MutableState<Boolean>,
    private val navigator: NavigationController,
    private val selectedImages: SnapshotStateList<String>,
    private val launchers: ScanLaunchers
) {

    @Composable
    fun renderItem(scope: LazyGridItemScope, index: Int) {
        // index must lie in 0 until items.size, otherwise the list lookup throws.
        val request = items[index]
        // Reading the state here makes the tile recompose when paywallState changes, while the
        // action is given the MutableState itself and reads it at click time.
        val isPremium = paywallState.value

        val clickCb = remember(request, paywallState, navigator, selectedImages, launchers) {
            ScanRequestAction(
                request = request,
                navigator = navigator,
                selectedImages = selectedImages,
                launchers = launchers,
                paywallState = paywallState
            )
        }

        FeatureTile(
            request = request,
            isPremium = isPremium,
            clickCallback = clickCb
        )
    }
}
