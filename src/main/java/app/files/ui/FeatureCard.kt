/*
 * Draws one home-grid feature tile by wrapping the item in a one-element list for
 * ScanItemComposable and rendering that entry.
 */
package app.files.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.files.actions.FileActions
import app.files.ui2.FeatureItem
import app.paywall.StartupHandler
import app.video.NavigationController

/** One feature tile of the home grid. */
@Composable
internal fun LazyGridItemScope.FeatureCard(
    item: FeatureItem,
    featureState: MutableState<Boolean>,
    navigationController: NavigationController,
    fileActions: FileActions,
    @Suppress("UNUSED_PARAMETER") startupHandler: StartupHandler,
) {
    // Keyed on every input that is used, so the wrapper is rebuilt only when one of them changes;
    // startupHandler is not a key because it is never used.
    val tile = remember(item, featureState, navigationController, fileActions) {
        ScanItemComposable(listOf(item), featureState, navigationController, fileActions.selectedImages, fileActions.launchers)
    }
    // Index 0 is the only entry, since the list holds just item.
    tile.renderItem(this, 0)
}
