/*
 * Turns a FileInfo into its preview file URI through toFileUri.
 */
package files

import app.fentaria.basis.data.network.models.FileInfo
import app.files.ui2.toFileUri

object FileInfoUtils {
    fun previewPath(fileInfo: FileInfo) = fileInfo.toFileUri()
}
