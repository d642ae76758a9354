package app.camera

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest

/** The activity result launchers the feature tiles start. */
class ScanLaunchers(
    val files: ActivityResultLauncher<Array<String>>,
    val images: ActivityResultLauncher<Unit>,
    val scanner: ActivityResultLauncher<IntentSenderRequest>,
    val imageText: ActivityResultLauncher<PickVisualMediaRequest>,
)
