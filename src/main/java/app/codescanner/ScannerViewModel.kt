/*
 * Holds the scanner screen's state for one code type. uiState starts as LoadingStatus when camera
 * permission is granted, and as LoadStatus otherwise. init starts CameraPermissionJob only when
 * permission is missing, and always starts ScannerNavJob in viewModelScope.
 */
package app.codescanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.media.PdfManager

class ScannerViewModel(val type: String) : ViewModel() {
    constructor(route: CodeScannerScreen) : this(route.type)

    /** Presses of the result card's button, run by ScannerNavJob. */
    val actions = MutableSharedFlow<ScanResultState>(extraBufferCapacity = 1)

    val uiState = MutableStateFlow(
        if (PdfManager.instance.hasCameraPermission()) LoadingStatus else LoadStatus
    )

    init {
        if (
            !PdfManager.instance.hasCameraPermission()
        ) viewModelScope.launch { CameraPermissionJob(this@ScannerViewModel).run() }

        viewModelScope.launch { ScannerNavJob(this@ScannerViewModel).run() }
    }
}
