/*
 * Shows the file action sheet in a modal bottom sheet. The file comes from info or from the first
 * selected path, and the sheet's scope and state go to FileInfoSheetContent so an action can hide
 * it. Hiding the sheet then dismisses the dialog.
 */
package app.result

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import app.fentaria.basis.data.network.models.FileInfo
import app.files.ui.FileCache
import app.files.ui.FileInfoSheetContent
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first

/**
 * The file action sheet for [info], or, without one, for the selected files (the first of them
 * stands for the rest). It is dismissed once an action has hidden it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDialog(onDismiss: () -> Unit, isPremium: Boolean, info: FileInfo? = null) {
    // Without info, the sheet is for the file whose path is first in the selection; a path missing
    // from the file list gives null.
    val fileInfo = info ?: FileCache.files.value.firstOrNull { it.path == FileCache.selectedFiles.firstOrNull() }
    if (fileInfo == null) {
        // With nothing to show, onDismiss runs once from an effect rather than during composition.
        LaunchedEffect(Unit) { onDismiss() }
        return
    }
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // A plain CoroutineScope over the remembered scope's context, so work launched from the sheet
    // is cancelled when this composable leaves.
    val scope = remember(coroutineScope) { object : kotlinx.coroutines.CoroutineScope { override val coroutineContext = coroutineScope.coroutineContext } }
    LaunchedEffect(sheetState) {
        // dropWhile waits for the sheet to become visible first, then first waits for it to hide,
        // so the initial hidden state does not dismiss at once.
        snapshotFlow { sheetState.isVisible }.dropWhile { !it }.first { !it }
        onDismiss()
    }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // FileInfoSheetContent returns a composable that is run directly with the sheet's column
        // scope.
        FileInfoSheetContent(fileInfo, isPremium, scope, sheetState)(this, currentComposer, 0)
    }
}
