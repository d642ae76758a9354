/*
 * Waits until the poller reports the camera permission as granted, then stops the poller and
 * switches the scanner to Idle.
 */
package app.codescanner

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import app.camera.CameraPermissionPoller
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Asks for the camera permission and turns the scanner on once it is granted. */
class CameraPermissionJob(private val viewModel: ScannerViewModel) {
    suspend fun run() = coroutineScope {
        val granted = mutableStateOf<Boolean?>(null)
        // The poller runs as a child of this scope, and coroutineScope waits for its children, so
        // run cannot finish until the poller is cancelled below.
        val poller = launch { CameraPermissionPoller(granted).poll(this) }
        // Suspends until granted becomes true; null and false keep it waiting.
        snapshotFlow { granted.value }.first { it == true }
        poller.cancel()
        viewModel.uiState.value = LoadingStatus.Idle
    }
}
