/*
 * Drives ScannerViewFactory inside a Robolectric activity. A code is drawn into a Bitmap with
 * ZXing and handed to StandInCamera.show, then the test checks what reached the result callback,
 * the vibrator and the preview flag. Frames are only processed once the main looper is idled. The
 * tests that expect a preview grant CAMERA before openScanner; without the grant the preview never
 * starts.
 */
package app.camera

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.Vibrator
import androidx.activity.ComponentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import u3.StandInCamera

@RunWith(RobolectricTestRunner::class)
class ScannerViewFactoryTest {
    private fun code(text: String, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(text, format, width, height)
        // Maps flat index it to column it % width and row it / width, so with width 300 index 601
        // is column 1, row 2; set modules become black on white.
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun openScanner(type: String, results: MutableList<String>): ComponentActivity {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // Invoking the factory with the activity returns the view to show; the lambda appends
        // every decoded text to results.
        activity.setContentView(ScannerViewFactory(type, 300f, 300f) { results += it }(activity))
        // Runs the work queued on the main thread while the view attached, so isPreviewing
        // reflects the camera state when it is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun qrHitVibratesAndHandsOnTheText() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val results = mutableListOf<String>()
        val activity = openScanner("qr", results)
        assertTrue(StandInCamera.isPreviewing)

        StandInCamera.show(code("https://example.org", BarcodeFormat.QR_CODE, 300, 300))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("https://example.org"), results)
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A QR hit vibrates for exactly 100 ms and, as the next assertion shows, stops the
        // preview.
        assertEquals(100L, shadowOf(vibrator).milliseconds)
        assertFalse(StandInCamera.isPreviewing)
    }

    @Test
    fun barcodeScannerIgnoresQrCodesAndReadsEan13() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val results = mutableListOf<String>()
        openScanner("barcode", results)

        // Both frames are queued before a single idle. The "barcode" scanner drops the QR frame
        // and returns only the EAN-13 text.
        StandInCamera.show(code("hello", BarcodeFormat.QR_CODE, 300, 300))
        StandInCamera.show(code("4006381333931", BarcodeFormat.EAN_13, 400, 150))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("4006381333931"), results)
    }

    @Test
    fun withoutPermissionTheCameraStaysShut() {
        val results = mutableListOf<String>()
        openScanner("qr", results)
        assertFalse(StandInCamera.isPreviewing)
    }
}
