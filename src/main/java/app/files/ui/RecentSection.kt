/*
 * Composable wrappers that call ScanListContent's header and empty state with the current
 * composer.
 */
package app.files.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The "recent scans" title (ScanListContent.recentHeader). */
@Composable
internal fun RecentTitle() {
    ScanListContent.recentHeader(null, currentComposer, 0)
}

/** The empty state shown without files (ScanListContent.emptyState). */
@Composable
internal fun NoFilesRow() {
    ScanListContent.emptyState(null, currentComposer, 0)
}
