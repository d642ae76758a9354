/*
 * Builds a lazy-grid content lambda that puts the feature cards first, then either a full-width
 * title with an empty-state row or, per group, a full-width label followed by one cell per file.
 */
package app.files.ui

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import app.files.actions.FileActions
import app.files.ui2.FeatureConfig
import app.paywall.LabelComposable
import app.paywall.StartupHandler
import app.video.NavigationController

/**
 * recentFiles is only checked for emptiness; the sections come from groupedFiles, so a non-empty
 * list with an empty map shows only the feature cards.
 */
internal fun recentFilesGridContent(
    recentFiles: List<*>,
    groupedFiles: Map<String, List<String>>,
    featureState: MutableState<Boolean>,
    navigationController: NavigationController,
    fileActions: FileActions,
    startupHandler: StartupHandler,
): LazyGridScope.() -> Unit = {
    val features = FeatureConfig.features
    itemsIndexed(
        features,
        key = { _, feature -> feature.title.value },
        span = gridContentTypeFn(),
    ) { _, item ->
        FeatureCard(item, featureState, navigationController, fileActions, startupHandler)
    }
    if (recentFiles.isEmpty()) {
        item(key = "Recent", span = { GridItemSpan(maxLineSpan) }, contentType = "Title") {
            RecentTitle()
        }
        item(key = "Empty", span = { GridItemSpan(maxLineSpan) }, contentType = "Empty") {
            NoFilesRow()
        }
    } else {
        // Sections appear in the map's iteration order.
        for ((label, sectionFiles) in groupedFiles) {
            item(key = label, span = { GridItemSpan(maxLineSpan) }, contentType = "Title") {
                LabelComposable(label)
            }
            // Each file path is its own item key, so a path listed in two groups would repeat a
            // key, which the lazy grid rejects.
            items(
                sectionFiles,
                key = { it },
                contentType = { "File" },
            ) { file ->
                RecentFileItem(file, fileActions, navigationController)
            }
        }
    }
}
