// Stands for ML Kit's on-device text recognition (not served, and its models can't run here): the
// recognizer hands each picture to Tesseract (tess4j over Debian's tesseract-ocr and its language
// data) in the languages of the options' script.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import net.sourceforge.tess4j.Tesseract
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors

interface TextRecognizer : Closeable {
    fun process(image: InputImage): Task<Text>
}

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer = TesseractRecognizer(options)
}

private class TesseractRecognizer(private val options: TextRecognizerOptionsInterface) : TextRecognizer {
    override fun process(image: InputImage): Task<Text> = Tasks.call(background) { Text(recognize(image)) }

    /**
     * Does nothing, whereas ML Kit's close releases the recognizer's resources.
     */
    override fun close() {}

    private companion object {
        val background = Executors.newSingleThreadExecutor()
    }

    /**
     * image.rotationDegrees is never read, so a rotated picture is read as it lies, whereas ML Kit
     * turns it upright first.
     */
    private fun recognize(image: InputImage): String {
        val bitmap = image.bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // One grey byte a pixel, transparent pixels read as white paper.
        val grey = ByteBuffer.allocateDirect(pixels.size)
        for (color in pixels) {
            val alpha = color ushr 24
            val luma = (299 * (color shr 16 and 0xFF) + 587 * (color shr 8 and 0xFF) + 114 * (color and 0xFF)) / 1000
            grey.put((255 - alpha * (255 - luma) / 255).toByte())
        }
        grey.flip()
        val tesseract = Tesseract()
        tesseract.setDatapath(dataPath())
        tesseract.setLanguage(options.tesseractLanguages)
        return tesseract.doOCR(bitmap.width, bitmap.height, grey, 8, null, null).trim()
    }

    private fun dataPath(): String = System.getenv("TESSDATA_PREFIX")
        ?: File("/usr/share/tesseract-ocr").listFiles()?.map { File(it, "tessdata") }?.firstOrNull { it.isDirectory }?.path
        ?: "/usr/share/tesseract-ocr/5/tessdata"
}
