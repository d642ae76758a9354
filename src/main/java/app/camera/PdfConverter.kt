/*
 * Draws a list of images into one PDF, one fixed-size page of 2480 by 3508 per image, and writes
 * it to the target file. Each image is fitted into the page content rect.
 */
package app.camera

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.util.Size
import app.media.AppContext
import app.util.RectUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object PdfConverter {
    val pageSize = Size(2480, 3508)

    @Throws(IOException::class)
    fun writeImagesToPdf(imageFiles: List<String>, targetFile: File) {
        val pdf = PdfDocument()
        try {
            imageFiles.forEach { imagePath ->
                val imageUri = if (imagePath.contains("://")) Uri.parse(imagePath) else Uri.fromFile(File(imagePath))
                val bitmap = AppContext.getApp().contentResolver.openInputStream(imageUri).use {
                    // A failed decode throws here and aborts the whole conversion. The finally
                    // block still closes the document.
                    BitmapFactory.decodeStream(it)!!
                }

                val pageInfo = PdfDocument.PageInfo.Builder(
                    pageSize.width,
                    pageSize.height,
                    pdf.pages.size + 1,
                ).create()
                val page = pdf.startPage(pageInfo)

                val sourceRect = Rect(0, 0, bitmap.width, bitmap.height)
                page.canvas.drawBitmap(bitmap, sourceRect, RectUtils.fitRect(page.info.contentRect, sourceRect), null)
                pdf.finishPage(page)
                // Frees each bitmap before the next is decoded.
                bitmap.recycle()
            }
            FileOutputStream(targetFile).use { outputStream ->
                pdf.writeTo(outputStream)
            }
        } finally {
            pdf.close()
        }
    }
}
