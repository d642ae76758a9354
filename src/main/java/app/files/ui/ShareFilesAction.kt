package app.files.ui

import android.webkit.MimeTypeMap
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import app.media.AppContext
import java.io.File

/** Opens the system share sheet for the file at [path]; does nothing for a null or empty path. */
internal fun shareFiles(path: String?) {
    if (path.isNullOrEmpty()) return
    val files = listOf(path)
    if (files.isEmpty()) return
    // The MIME type is taken from the file's extension and is null when the extension is unknown.
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(files.first()).extension)
    val builder = ShareCompat.IntentBuilder(AppContext.mainActivity).setType(mimeType)
    for (file in files) {
        // The authority must match the provider declared for this package. getUriForFile throws
        // for files outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(
            AppContext.getApp(),
            AppContext.getApp().packageName + ".FileProvider",
            File(file),
        )
        builder.addStream(uri)
    }
    builder.startChooser()
}
