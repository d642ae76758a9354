/*
 * Lets the user pick several images and returns their URIs as strings. From API 30 it uses the
 * Jetpack multiple visual media picker limited to images. Earlier versions fall back to
 * ACTION_OPEN_DOCUMENT with multiple selection. parseResult checks the same flag to pick the
 * matching parser, so the two methods must stay in step.
 */
package app.camera

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class PickImagesContract : ActivityResultContract<Unit, List<String>>() {
    val isPhotoPickerAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    override fun createIntent(context: Context, input: Unit): Intent =
        if (isPhotoPickerAvailable) {
            ActivityResultContracts.PickMultipleVisualMedia().createIntent(
                context,
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
            )
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT)
                .putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/*"),
                )
                .putExtra(
                    Intent.EXTRA_ALLOW_MULTIPLE,
                    true,
                )
                .setType("*/*")
        }

    override fun parseResult(resultCode: Int, intent: Intent?): List<String> {
        // A cancelled pick gives an empty list from either library parser.
        return (
            if (isPhotoPickerAvailable) {
                ActivityResultContracts.PickMultipleVisualMedia().parseResult(resultCode, intent)
            } else {
                ActivityResultContracts.OpenMultipleDocuments().parseResult(resultCode, intent)
            }
            ).map(Uri::toString)
    }
}
