/*
 * Builds the home grid's lazy content from constructor state. Each invocation reads the file list
 * and day groups out of extras, bundles the launchers and selection into a new FileActions, and
 * applies recentFilesGridContent to the grid scope.
 */
package app.files.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.camera.ScanLaunchers
import app.files.actions.FileActions
import app.files.ui2.FeatureItem
import app.paywall.StartupHandler
import app.video.NavigationController

/**
 * The home grid: the feature tiles, then the recent files grouped by day ([extras]: "files", the
 * list, and "groups", the paths by day label).
 */
class ScanItemComposeRow(
    private val items: List<FeatureItem>,
    private val extras: Map<String, Any>,
    private val paywallState: MutableState<Boolean>,
    private val navigator: NavigationController,
    private val selectedImages: SnapshotStateList<String>,
    private val launchers: ScanLaunchers,
) : (LazyGridScope) -> Unit {
    /**
     * extras must hold "files" as a list and "groups" as a map of string lists; the casts throw
     * otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) = recentFilesGridContent(
        extras["files"] as List<*>,
        extras["groups"] as Map<String, List<String>>,
        paywallState,
        navigator,
        FileActions(launchers, selectedImages),
        StartupHandler(16),
    )(scope)
}
