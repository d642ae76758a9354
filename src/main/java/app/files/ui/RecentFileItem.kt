/*
 * Draws one recent file's row from FileCache's current list, with its selection index, a tap that
 * navigates to the viewer, and a select toggle.
 */
package app.files.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.files.actions.FileActions
import app.files.ui2.FileItem
import app.video.NavigationController

/** A recent file's row: a tap opens it in the viewer, its badge selects it. */
@Composable
internal fun RecentFileItem(file: String, fileActions: FileActions, navigationController: NavigationController) {
    val files by FileCache.files.collectAsState()
    // A path that is no longer in the file list draws nothing.
    val info = files.firstOrNull { it.path == file } ?: return
    // indexOf gives -1 for an unselected file and otherwise its place in selection order, starting
    // at 0.
    FileItem(
        info,
        fileActions.selectedImages.indexOf(file),
        onClick = remember(file, navigationController) { { navigationController.navigate(FileRow(file)) } },
        onSelect = remember(info) { FileSelectionToggle(info) },
    )
}
