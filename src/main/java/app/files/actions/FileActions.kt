package app.files.actions

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.camera.ScanLaunchers

/** What the home grid's cells act with: the pickers and the selection. */
class FileActions(val launchers: ScanLaunchers, val selectedImages: SnapshotStateList<String>)
