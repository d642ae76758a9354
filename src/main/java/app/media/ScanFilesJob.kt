/*
 * Copies each given image into the public Pictures directory through ImageSaver, one file at a
 * time.
 */
package app.media

import app.camera.ImageSaver

import android.net.Uri
import android.os.Environment

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanFilesJob(private val files: List<String>) {
    suspend fun run() {
        for (path in files) {
            val context = AppContext.getApp()
            // A picked picture (a content URI) is read through the content resolver into a cache file.
            val file = if (!path.contains("://")) File(path) else File(context.cacheDir, Uri.parse(path).lastPathSegment!!).apply {
                writeBytes(context.contentResolver.openInputStream(Uri.parse(path))!!.use { it.readBytes() })
            }
            val directory = Environment.DIRECTORY_PICTURES
            // Only the save switches to IO. An exception on any file ends the loop, so the
            // remaining files are skipped.
            withContext(Dispatchers.IO) {
                ImageSaver(context, file, directory).save()
            }
        }
    }
}
