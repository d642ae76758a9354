/*
 * Receives the outcome of building a PDF from the selection: success shares the file by its path,
 * failure shows the message in a long toast.
 */
package app.files.ui

import android.widget.Toast
import app.media.AppContext
import java.io.File

/** Shares the PDF made from the selection, or tells why it failed. */
object AppState : (Result<File>) -> Unit {
    override fun invoke(result: Result<File>) {
        // onSuccess and onFailure each run only for their own case, so exactly one of the two
        // happens.
        result.onSuccess { shareFiles(it.path) }
            .onFailure { Toast.makeText(AppContext.getApp(), it.message, Toast.LENGTH_LONG).show() }
    }
}
