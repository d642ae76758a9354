// Stands for the code-scanner library's CodeScanner (com.budiyev.android.codescanner, not served;
// obfuscated u3.i), seen by the app as its app.preview.CameraController. Its camera is the device
// stand-in StandInCamera; each frame is decoded by the real ZXing. Field names as the callers use
// them: a the lock, n the formats, u initialized, s the decoder, r the error callback.
package u3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

class i(private val context: Context, private val view: n_2) {
    val a = Any()
    var n: List<BarcodeFormat> = BarcodeFormat.entries
    var u = false
    var s: DecoderWrapper? = null
    var r: ErrorCallback? = null
    private var decodeCallback: DecodeCallback? = null
    /**
     * The flag is only stored in this stub, while the library's CodeScanner focuses the camera
     * where the user taps when touch focus is on.
     */
    var touchFocusEnabled = true
        private set

    /** setTouchFocusEnabled */
    fun h(enabled: Boolean) { touchFocusEnabled = enabled }

    /** setDecodeCallback */
    fun g(callback: DecodeCallback?) { decodeCallback = callback }

    /** startPreview: opens the camera, which needs the camera permission. */
    fun onResume() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            r?.onError(SecurityException("Camera permission is not granted"))
            return
        }
        synchronized(a) {
            val hints = mutableMapOf<DecodeHintType, Any>(DecodeHintType.POSSIBLE_FORMATS to n)
            s = DecoderWrapper(Decoder(FormatReader(MultiFormatReader()), hints).also { it.a.d(hints) })
            u = true
        }
        StandInCamera.open(this)
    }

    /** Pausing releases the camera, as the library's releaseResources. */
    fun onPause() = b()

    /** releaseResources */
    fun b() {
        StandInCamera.close(this)
        synchronized(a) {
            s = null
            u = false
        }
    }

    internal fun onFrame(picture: Bitmap) {
        val decoder = synchronized(a) { s } ?: return
        val result = try {
            decoder.b.decode(picture)
        } catch (e: ReaderException) {
            return
        }
        // Single scan mode: the preview stops after a hit.
        b()
        decodeCallback?.onDecoded(result)
    }

    class DecoderWrapper(val b: Decoder)

    /** d holds the hints, a the reader they are handed to. */
    class Decoder(val a: FormatReader, val d: MutableMap<DecodeHintType, Any>) {
        fun decode(picture: Bitmap): Result {
            val pixels = IntArray(picture.width * picture.height)
            picture.getPixels(pixels, 0, picture.width, 0, 0, picture.width, picture.height)
            val source = RGBLuminanceSource(picture.width, picture.height, pixels)
            return a.reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        }
    }

    /** d = setHints */
    class FormatReader(val reader: MultiFormatReader) {
        fun d(hints: Map<DecodeHintType, *>) = reader.setHints(hints)
    }
}
