/*
 * Hosts the file viewer. FileViewerContent runs ScanScreenContent's composable in place with the
 * current composer, and FileViewerEffect waits for the next change to the file list before closing
 * the action sheet.
 */
package app.files.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.fentaria.basis.data.network.models.FileInfo
import app.video.NavigationController
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

/** The viewer's body: the file pages in a pager, the selection button and the top bar. */
@Composable
fun FileViewerContent(
    pagerState: PagerState,
    showDialog: MutableState<Boolean>,
    file: FileRow,
    navController: NavigationController,
    files: State<List<FileInfo>>,
    pageData: SnapshotStateList<String>,
    padding: PaddingValues,
) {
    ScanScreenContent(pagerState, showDialog, file, navController, files, pageData)(padding, currentComposer, 0)
}

/** Closes the action sheet once the files change (an action removed or added some). */
suspend fun FileViewerEffect(showDialog: MutableState<Boolean>) {
    // drop(1) skips the value the StateFlow replays on collection, so first() returns only when a
    // new list arrives.
    FileCache.files.drop(1).first()
    showDialog.value = false
}
