/*
 * Copies scanned images into the app's scans folder under timestamped names. The copies run one at
 * a time on the IO dispatcher, and the collected FileInfo list is reported only after every copy
 * finishes.
 */
package app.camera

import app.fentaria.basis.data.network.models.FileInfo
import app.media.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

internal suspend fun scanImages(uris: List<String>, onComplete: (List<FileInfo>) -> Unit) {
  val startTime = System.currentTimeMillis()
  val suffix = TimestampFormat.format(Date(startTime))
  val fileInfos = ArrayList<FileInfo>(uris.size)
  for ((i, uri) in uris.withIndex()) {
    // The scheme up to the first ':' is dropped, and the extension is read from the path.
    val source = File(uri.substringAfter(":"))
    // The first file gets no index and later files do; with suffix S and a jpg source, index 2
    // gives scan_S(2).jpg.
    val name = "scan_${suffix}${if (i > 0) "($i)" else ""}.${source.extension}"
    val file = File(AppContext.getApp().filesDir, "scans/$name")
    file.parentFile!!.mkdirs()
    withContext(Dispatchers.IO) {
      copyScan(source, file, startTime)
    }
    // Every entry shares startTime as its time.
    fileInfos.add(FileInfo(file.absolutePath, file.name, FileInfo.Type.IMAGE, ImageSource.SCANNER, startTime))
  }

  onComplete(fileInfos)
}
