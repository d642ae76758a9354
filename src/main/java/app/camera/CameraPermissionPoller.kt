/*
 * Asks once for the camera permission, then keeps a Compose state in step with whether the
 * permission is held, so any UI that reads that state recomposes after the user answers.
 */
package app.camera

import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import app.media.AppContext
import app.media.PdfManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CameraPermissionPoller(
    private val availability: MutableState<Boolean?>
) {

    // Requests the camera permission once, then re-checks it every 500 ms while the scope is active
    suspend fun poll(scope: CoroutineScope) {
        val appContext = AppContext
        val mainActivity = appContext.mainActivity
        val permissionArray = arrayOf("android.permission.CAMERA")
        // The loop below finds out about a grant by polling, not by reading the result sent back
        // for request code 0.
        ActivityCompat.requestPermissions(mainActivity, permissionArray, 0)

        while (scope.isActive) {
            delay(500L)
            val pdfManager = PdfManager.instance
            val hasPermission = pdfManager.hasCameraPermission()
            // The state keeps the caller's initial value, which may be null, until the first 500
            // ms delay ends.
            availability.value = hasPermission
        }
    }
}
