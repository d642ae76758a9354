package app.files.ui

import app.fentaria.basis.data.network.models.FileInfo

// Toggle a file in/out of the selection set when checked/unchecked.
class FileSelectionToggle(private val file: FileInfo) : () -> Unit {
    /**
     * remove returns false when the path was absent, so each call flips membership.
     */
    override fun invoke() { if (!FileCache.selectedFiles.remove(file.path)) FileCache.selectedFiles.add(file.path) }
}
