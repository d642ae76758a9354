/*
 * Stands in for PdfDocument under Robolectric: startPage records each page and hands out a real
 * Page around a recording Canvas, and writeTo snapshots the recorded pages into written.
 */
package app.files.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.OutputStream

/** The framework's PDF writer is native and absent under Robolectric: this one keeps each page's size and where its image went. */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    class DrawnPage(val info: PdfDocument.PageInfo, val imageRects: MutableList<Rect> = mutableListOf())

    private val pages = mutableListOf<DrawnPage>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val page = DrawnPage(info).also { pages += it }
        val canvas = object : Canvas() {
            // Only this drawBitmap overload is recorded; dst is copied so later changes by the
            // caller leave the record alone.
            override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) {
                page.imageRects += Rect(dst)
            }
        }
        /**
         * Page's constructor isn't public, so it is reached by reflection and given the recording
         * canvas and the page's info.
         */
        return PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }.newInstance(canvas, info) as PdfDocument.Page
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {}

    @Implementation
    fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.info }

    @Implementation
    fun writeTo(out: OutputStream) {
        written += pages.toList()
        out.write("%PDF-1.4\n".toByteArray())
    }

    @Implementation
    fun close() {}

    companion object {
        /**
         * Holds one page list per writeTo call, gathered across all documents in the process.
         */
        val written = mutableListOf<List<DrawnPage>>()
    }
}
