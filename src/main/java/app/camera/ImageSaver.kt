/*
 * Copies an image file into shared media storage and returns its content Uri. On Android Q and
 * later it inserts a MediaStore row under relativePath, streams the bytes into that row, then
 * publishes it. Older versions copy the file into the public directory and register the copy's
 * path in the _data column.
 */
package app.camera

import android.app.Application
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.subscription.MediaStoreValues
import java.io.File

internal class ImageSaver(
    private val application: Application,
    private val file: File,
    private val relativePath: String
) {
    suspend fun save(): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = MediaStoreValues.of(file)
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
        // IS_PENDING 1 hides the row from other apps until the bytes are written.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
        val uri = application.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values,
        )!!
        file.inputStream().use { input ->
            application.contentResolver.openOutputStream(uri)!!.use { output ->
                input.copyTo(output, DEFAULT_BUFFER_SIZE)
            }
        }
        // Clearing the values leaves IS_PENDING as the only column the update changes.
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        application.contentResolver.update(uri, values, null, null)
        uri
    } else {
        val storage = Environment.getExternalStoragePublicDirectory(relativePath)
        val f = File(storage, file.name)
        // copyTo without overwrite throws if a file with this name already exists there.
        file.copyTo(f)
        val values = MediaStoreValues.of(file)
        values.put("_data", f.absolutePath)
        application.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values,
        )!!
    }
}
