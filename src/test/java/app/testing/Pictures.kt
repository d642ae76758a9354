/*
 * Creates image files for tests: a picture with text that recognition tests read back, and a blank
 * JPEG used as a stored scan. Both draw into an ARGB_8888 bitmap and compress it into the file,
 * closing the stream afterwards.
 */
package app.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File

/** A white 640 x 160 PNG with [text] printed on it in black (blank without text), as a temp file. */
fun textPicture(text: String?): File {
    val bitmap = Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        drawColor(Color.WHITE)
        // The 56 px text with its baseline at y = 100 fits inside the 160-pixel height.
        if (text != null) drawText(text, 20f, 100f, Paint().apply { textSize = 56f; color = Color.BLACK; isAntiAlias = true })
    }
    return File.createTempFile("page", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/** Writes a blank JPEG of [width] x [height] to this file. */
fun File.writeJpeg(width: Int = 40, height: Int = 60): File = apply {
    outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
}
