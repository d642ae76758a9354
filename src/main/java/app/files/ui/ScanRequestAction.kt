/*
 * Handles a tap on a feature tile by trying checks in a fixed order and stopping at the first that
 * applies: the lock gate, then the two code-scanner tags, then the item's picker type. Each branch
 * ends in a navigation, a state update or an activity-result launch through ScanLaunchers. An item
 * without a matching tag or picker type does nothing after the tap is tracked.
 */
package app.files.ui

import android.util.Log
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.camera.Analytics2
import app.camera.PickerType
import app.camera.ScanLaunchers
import app.codescanner.CodeScannerScreen
import app.files.ui2.FeatureItem
import app.media.AppContext
import app.media.PdfManager
import app.subscription2.SubscriptionViewModel
import app.video.NavigationController
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import components.AppStateHolder

// Click handler for scan features — routes through premium gate, pending source tracking, and input pickers.
class ScanRequestAction(
    private val request: FeatureItem,
    private val navigator: NavigationController,
    private val selectedImages: SnapshotStateList<String>,
    private val launchers: ScanLaunchers,
    private val paywallState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Tracked before any branch, so every tap is counted, including taps on locked features.
        Analytics2.trackTap(request.tag)
        // Locked feature without premium: only the feature tag is handed on
        if (request.lock && !paywallState.value) {
            SubscriptionViewModel.lazyInstance
            AppStateHolder.getInstance().setPendingSource(request.tag)
            return
        }

        // Code scanner features open the scanner screen
        if (request.tag == "func_qrcode_scan") {
            // The tag checks come after the lock gate, so a locked scanner item only navigates
            // when paywallState is true.
            navigator.navigateTo(CodeScannerScreen("qr"))
            return
        }
        if (request.tag == "func_barcode_scan") {
            navigator.navigateTo(CodeScannerScreen("barcode"))
            return
        }

        // Input type picker — launch file/image picker when required
        request.pickerType?.let { type ->
            // Tapping the image picker while images are selected goes directly to PDF creation
            if (type == PickerType.IMAGES && !selectedImages.isEmpty()) {
                PdfManager.createPdf(selectedImages, AppState)
                return
            }
            // Only reached when no images are selected or the type is not IMAGES.
            when (type) {
                // Filters the file launcher to images and PDFs through MIME types.
                PickerType.FILES -> launchers.files.launch(arrayOf("image/*", "application/pdf"))
                PickerType.IMAGES -> launchers.images.launch(Unit)
                PickerType.SCANNER -> {
                    // ML Kit document scanner, started through the IntentSender it returns
                    val activity = AppContext.mainActivity
                    val options = GmsDocumentScannerOptions.Builder()
                        .setGalleryImportAllowed(true)
                        .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG)
                        .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
                        .build()

                    // getStartScanIntent yields an IntentSender asynchronously. The success
                    // listener runs on the main thread and launches it through the scanner
                    // launcher, while a failure is logged and shown to the user with its message.
                    GmsDocumentScanning.getClient(options)
                        .getStartScanIntent(activity)
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { intentSender ->
                            launchers.scanner.launch(IntentSenderRequest.Builder(intentSender).build())
                        }
                        .addOnFailureListener {
                            Log.d("homescan", "scan intent failed ${it.message}", it)
                            Toast.makeText(activity, "Scanner Error ${it.message}", Toast.LENGTH_LONG).show()
                        }
                }

                PickerType.IMAGE_TEXT -> {
                    launchers.imageText.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }
        }
    }
}
