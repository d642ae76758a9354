package files

import app.fentaria.basis.data.network.models.FileInfo

object FileInfoUtils {
    /** The file's URI for the image loader, by the rule of app.files.ui2.toFileUri: a plain path gets "file://". */
    fun previewPath(fileInfo: FileInfo) = if (!fileInfo.path.contains("://")) "file://${fileInfo.path}" else fileInfo.path
}
