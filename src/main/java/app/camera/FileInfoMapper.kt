/*
 * Turns a picker result into FileInfo entries and hands them to the callback. Each entry is typed
 * as an image and stamped with the current time.
 */
package app.camera

import android.net.Uri
import app.fentaria.basis.data.network.models.FileInfo

// kind 0 maps a single picked image uri, any other kind a list of image paths
class FileInfoMapper(
  private val kind: Int,
  private val callback: (List<FileInfo>) -> Unit
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (kind) {
      0 -> {
        // A null uri produces no callback call.
        val uri = it as Uri?
        if (uri != null) {
          val list = listOf(FileInfo(uri.toString(), "image", FileInfo.Type.IMAGE, ImageSource.IMAGE_TEXT, System.currentTimeMillis()))
          callback(list)
        }
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val imageFiles = it as List<String>
        // An empty list also skips the callback, so the callback never receives an empty list.
        if (imageFiles.isEmpty().not()) {
          val files = imageFiles.map { file ->
            FileInfo(file, "image", FileInfo.Type.IMAGE, ImageSource.IMAGES, System.currentTimeMillis())
          }

          callback(files)
        }
      }
    }
  }
}
