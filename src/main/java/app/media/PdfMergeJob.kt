/*
 * Writes the images into the output file and reports the outcome to onResult on the main thread.
 */
package app.media

import app.camera.PdfConverter

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PdfMergeJob(
    private val files: List<String>,
    private val outputFile: File,
    private val onResult: (Result<File>) -> Unit
) {
    suspend fun run() {
        // runCatching turns any exception into a failed Result, so the callback always runs;
        // success maps to the output file.
        val result = runCatching {
            PdfConverter.writeImagesToPdf(this.files, this.outputFile)
        }
        withContext(Dispatchers.Main.immediate) {
            this@PdfMergeJob.onResult(result.map { outputFile })
        }
    }
}
