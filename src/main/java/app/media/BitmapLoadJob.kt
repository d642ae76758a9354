/*
 * Decodes an image from a URI string into a Compose ImageBitmap, downsampled toward the requested
 * width and height. It reads the stream twice through the application's content resolver: first
 * for bounds only, then for pixels with a sample size derived from those bounds.
 */
package app.media

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

internal class BitmapLoadJob(
    private val uri: String,
    private val width: Int,
    private val height: Int
) {
    fun run(): ImageBitmap {
        val app = AppContext.getApp()
        val uri = Uri.parse(uri)
        val contentRect = Rect(0, 0, width, height)
        val contentMaxSide = maxOf(contentRect.width(), contentRect.height())
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // A bounds-only decode returns no bitmap but fills outWidth and outHeight; use closes the
        // stream.
        app.contentResolver.openInputStream(uri).use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
        }
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight
        val imageRect = Rect(0, 0, imageWidth, imageHeight)
        val imageMaxSide = maxOf(imageRect.width(), imageRect.height())
        options.inJustDecodeBounds = false
        // Integer division, so width and height must be positive; zero throws ArithmeticException.
        // Example: a 4000x3000 image for a 1000x1000 target gives ratios 3 and 4, so the sample
        // size is 4; a smaller image gives 0, raised to 1.
        val heightRatio = imageRect.height() / contentRect.height()
        val widthRatio = imageRect.width() / contentRect.width()
        val sampleSize = maxOf(heightRatio, widthRatio).coerceAtLeast(1)
        options.inSampleSize = sampleSize
        // A fresh stream is needed because the first was consumed; !! throws if the pixel decode
        // returns null.
        val bitmap = app.contentResolver.openInputStream(uri).use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
        }!!
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        return bitmap.asImageBitmap()
    }
}
