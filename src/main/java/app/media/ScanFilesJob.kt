package app.media

import app.camera.ImageSaver

import android.os.Environment

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanFilesJob(private val files: List<String>) {
    suspend fun run() {
        // Files are saved one at a time into Pictures, each on the IO dispatcher.
        for (path in files) {
            val file = File(path)
            val context = AppContext.getApp()
            val directory = Environment.DIRECTORY_PICTURES
            withContext(Dispatchers.IO) {
                ImageSaver(context, file, directory).save()
            }
        }
    }
}
