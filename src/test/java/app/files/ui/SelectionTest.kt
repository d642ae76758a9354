/*
 * Checks three things: FileSelectionToggle appends its file's path to FileCache.selectedFiles in
 * call order, a second call removes it, and SelectionCallback empties the selection.
 */
package app.files.ui

import app.camera.ImageSource
import app.fentaria.basis.data.network.models.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectionTest {
    private fun file(path: String) = FileInfo(path, "image", FileInfo.Type.IMAGE, ImageSource.SCANNER, 0L)

    @Test
    fun aFileIsSelectedInOrderAndUnselectedByTheSameToggle() {
        val first = FileSelectionToggle(file("/scans/a.jpg"))
        val second = FileSelectionToggle(file("/scans/b.jpg"))
        second()
        first()
        // b was toggled before a, so b comes first.
        assertEquals(listOf("/scans/b.jpg", "/scans/a.jpg"), FileCache.selectedFiles.toList())
        second()
        assertEquals(listOf("/scans/a.jpg"), FileCache.selectedFiles.toList())
        SelectionCallback(FileCache.selectedFiles)()
        assertEquals(emptyList<String>(), FileCache.selectedFiles.toList())
    }
}
