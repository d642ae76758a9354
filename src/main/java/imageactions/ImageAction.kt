/*
 * Wraps one file as a no-argument click callback that toggles that file's selection through
 * FileSelectionToggle.
 */
package imageactions

import app.fentaria.basis.data.network.models.FileInfo
import app.files.ui.FileSelectionToggle

/** Click handler on a page image. Kind 8 toggles the file in the selection. */
class ImageAction(val fileInfo: FileInfo, val kind: Int) : () -> Unit {
    override fun invoke() {
        FileSelectionToggle(fileInfo).invoke()
    }
}
