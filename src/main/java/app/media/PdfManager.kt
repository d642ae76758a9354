/*
 * Turns image URIs into a single PDF. It creates a temp file in the app cache and runs PdfMergeJob
 * on the IO dispatcher in GlobalScope; the callback receives the file or the failure on the main
 * thread. It also exposes the lazy PDF service from StorageHelper and a camera permission check.
 */
package app.media

import app.pdf.PdfService

import androidx.core.content.ContextCompat

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PdfManager {
    val instance get() = this
    val repository = StorageHelper
    val cacheFlow = FeatureFlags.openedFromNotification

    /**
     * Forces the lazy value on first read; the cast throws if the value is not a PdfService.
     */
    val pdfService: PdfService get() = repository.pdfService.value as PdfService

    fun createPdf(imageUris: List<String>, onComplete: (Result<File>) -> Unit) {
        // Runs on the caller's thread, so an IO error here throws before any callback.
        val outputFile = File.createTempFile("PDF_", ".pdf", AppContext.getApp().cacheDir)
        outputFile.deleteOnExit()
        GlobalScope.launch(Dispatchers.IO) {
            // Perform conversion
            PdfMergeJob(files = imageUris, outputFile = outputFile, onResult = onComplete).run()
        }
    }

    fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            AppContext.mainActivity,
            "android.permission.CAMERA"
        ) == 0
    }

}
