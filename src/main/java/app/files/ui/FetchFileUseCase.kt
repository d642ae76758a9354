/*
 * Runs a file action chosen in the action sheet. The sheet is hidden first, and then the action
 * type picks one of these: build a PDF and share it, share the files as they are, save them to the
 * gallery, build a PDF and print it, or delete them. PDF work goes through PdfManager with a
 * callback, and printing wraps the finished file in PdfPrintAdapter. Both plain paths and content
 * URIs go through share. Deletion removes local files from disk and then drops every path from
 * FileCache.
 */
package app.files.ui

import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.webkit.MimeTypeMap
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import app.files.ui2.FileAction
import app.files.ui2.FileActionType
import app.media.AppContext
import app.media.PdfManager
import app.media.StorageHelper
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/** Closes the action sheet, then runs [fileAction] on [paths]. */
@OptIn(ExperimentalMaterial3Api::class)
class FetchFileUseCase(
    private val sheetState: SheetState,
    private val fileAction: FileAction,
    private val paths: List<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hide suspends until the sheet's hide animation ends, so the action starts only after the
        // sheet is gone.
        sheetState.hide()
        when (fileAction.type) {
            // The callback acts on a successful result only.
            FileActionType.PDF -> PdfManager.createPdf(paths) { result -> result.onSuccess { shareFiles(it.path) } }
            FileActionType.JPG -> share(paths)
            FileActionType.GALLERY -> StorageHelper.saveFiles(paths)
            FileActionType.PRINT -> PdfManager.createPdf(paths) { result ->
                result.onSuccess {
                    // The print job takes the PDF file's name.
                    AppContext.mainActivity.getSystemService(PrintManager::class.java)!!.print(it.name, PdfPrintAdapter(it), null)
                }
            }
            FileActionType.DELETE -> {
                // A path containing "://" is a content URI rather than a file, so only plain paths
                // are deleted from disk. FileCache still forgets every path.
                paths.filter { !it.contains("://") }.forEach { File(it).delete() }
                FileCache.remove(paths)
            }
        }
    }

    /** Hands the finished PDF to the print framework as it is. */
    private class PdfPrintAdapter(private val pdf: File) : PrintDocumentAdapter() {
        override fun onLayout(
            oldAttributes: PrintAttributes?,
            newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal?,
            callback: LayoutResultCallback,
            extras: Bundle?,
        ) {
            // Reports one document without a page count; passing true marks the layout as changed,
            // so the framework goes on to request a write.
            callback.onLayoutFinished(PrintDocumentInfo.Builder(pdf.name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true)
        }

        override fun onWrite(
            pages: Array<out PageRange>,
            destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal?,
            callback: WriteResultCallback,
        ) {
            // Copies the whole file whatever pages were asked for; use closes both streams.
            pdf.inputStream().use { input -> FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) } }
            // Reports ALL_PAGES to match, since the whole document was written.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        }
    }
}

/** Opens the system share sheet for [paths]: content URIs as they are, files through the FileProvider. */
internal fun share(paths: List<String>) {
    val context = AppContext.getApp()
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(paths.first()).extension) ?: "image/*"
    val builder = ShareCompat.IntentBuilder(AppContext.mainActivity).setType(mimeType)
    for (path in paths) {
        // Content URIs pass through unchanged. A plain path becomes a FileProvider URI under the
        // authority packageName + ".FileProvider", which must match the provider declared in the
        // manifest.
        builder.addStream(
            if (path.contains("://")) Uri.parse(path)
            else FileProvider.getUriForFile(context, context.packageName + ".FileProvider", File(path))
        )
    }
    builder.startChooser()
}
