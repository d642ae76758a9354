/*
 * A callback that empties the shared selection list; readers of the snapshot list recompose.
 */
package app.files.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Clears the selection. */
class SelectionCallback(private val selectedImages: SnapshotStateList<String>) : () -> Unit {
    override fun invoke() = selectedImages.clear()
}
