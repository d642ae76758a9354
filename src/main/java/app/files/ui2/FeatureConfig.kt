/*
 * Static catalog of the five feature cards and five file actions. Each feature card bundles
 * resource keys for its title and description, an icon, a diagonal gradient, an optional picker
 * type, a lock flag and a tag string; file actions carry only a label key, icon, action type and
 * lock flag. The lock flags feed the lock badge in BoxWithConstraintsContent, which shows only
 * while its enabled flag is false.
 */
package app.files.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.camera.PickerType
import app.i18n.ResourceKey
import kotlin.collections.listOf
import resources.Res
import resources.ic_barcode_scanner
import resources.ic_delete
import resources.ic_image_text
import resources.ic_merge_pdf
import resources.ic_print
import resources.ic_qrcode_scanner
import resources.ic_save_to_gallery
import resources.ic_scanner
import resources.ic_send_jpg
import resources.ic_send_pdf

object FeatureConfig {
    /**
     * Infinite gradient coordinates are replaced by the drawn area's width or height, so Offset(0,
     * ∞) to Offset(∞, 0) runs each gradient from the bottom-start corner to the top-end corner at
     * any size. Only the scanner, image-text and merge-PDF entries carry a PickerType; the QR and
     * barcode entries pass null, and only image text and merge PDF are locked.
     */
    val features = listOf(
        Item(
            ResourceKey("feature_scanner_title"),
            ResourceKey("feature_scanner_desc"),
            Res.drawable.ic_scanner,
            Brush.linearGradient(listOf(Color(0xFF9129EE), Color(0xFFB265F6)), Offset(0f, Float.POSITIVE_INFINITY), Offset(Float.POSITIVE_INFINITY, 0f)),
            PickerType.SCANNER, lock = false,
            "func_scan"
        ),
        Item(
            ResourceKey("feature_qrcode_scanner_title"),
            ResourceKey("feature_qrcode_scanner_desc"),
            Res.drawable.ic_qrcode_scanner,
            Brush.linearGradient(listOf(Color(0xFF0182CD), Color(0xFF00A0FD)), Offset(0f, Float.POSITIVE_INFINITY), Offset(Float.POSITIVE_INFINITY, 0f)),
            null, lock = false,
            "func_qrcode_scan",
        ),
        Item(
            ResourceKey("feature_barcode_scanner_title"),
            ResourceKey("feature_barcode_scanner_desc"),
            Res.drawable.ic_barcode_scanner,
            Brush.linearGradient(listOf(Color(0xFF08A32A), Color(0xFF5DD577)), Offset(0f, Float.POSITIVE_INFINITY), Offset(Float.POSITIVE_INFINITY, 0f)),
            null, lock = false,
            "func_barcode_scan",
        ),
        Item(
            ResourceKey("feature_image_text_title"),
            ResourceKey("feature_image_text_desc"),
            Res.drawable.ic_image_text,
            Brush.linearGradient(listOf(Color(0xFF009688), Color(0xFF00CFBC)), Offset(0f, Float.POSITIVE_INFINITY), Offset(Float.POSITIVE_INFINITY, 0f)),
            PickerType.IMAGE_TEXT, lock = true,
            "func_image_text",
        ),
        Item(
            ResourceKey("feature_merge_pdf_title"),
            ResourceKey("feature_merge_pdf_desc"),
            Res.drawable.ic_merge_pdf,
            Brush.linearGradient(listOf(Color(0xFFF15223), Color(0xFFFF7046)), Offset(0f, Float.POSITIVE_INFINITY), Offset(Float.POSITIVE_INFINITY, 0f)),
            PickerType.IMAGES, lock = true,
            "func_merge_pdf",
        )
    )

    /**
     * Send PDF, send JPG and save to gallery are locked; print and delete are not.
     */
    val fileActions = listOf(
        FileAction(ResourceKey("file_action_send_pdf"), Res.drawable.ic_send_pdf, FileActionType.PDF, lock = true),
        FileAction(ResourceKey("file_action_send_jpg"), Res.drawable.ic_send_jpg, FileActionType.JPG, lock = true),
        FileAction(ResourceKey("file_action_save_to_gallery"), Res.drawable.ic_save_to_gallery, FileActionType.GALLERY, lock = true),
        FileAction(ResourceKey("file_action_print"), Res.drawable.ic_print, FileActionType.PRINT, lock = false),
        FileAction(ResourceKey("file_action_delete"), Res.drawable.ic_delete, FileActionType.DELETE, lock = false)
    )
}
