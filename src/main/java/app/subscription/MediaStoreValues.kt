/*
 * Builds the ContentValues used to insert a file as a MediaStore image.
 */
package app.subscription

import android.content.ContentValues
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

object MediaStoreValues {
    /** Name, type and date of [file] for a MediaStore image entry. */
    fun of(file: File) = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        // The type comes from the extension: scan.png gives image/png, while an unknown or missing
        // extension falls back to image/jpeg.
        put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "image/jpeg")
        // DATE_ADDED is stored in seconds, so the milliseconds are divided by 1000.
        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.Images.Media.DATE_TAKEN, file.lastModified())
    }
}
