/*
 * Shows the label for a scan type inside a box that fills the available size, passing the type and
 * padding on to ScannerFrameContent.
 */
package app.result

import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.runtime.Composable
import app.codescanner.ScannerFrameContent
import z.BoxWithConstraintsComposables

@Composable
fun TypeLabel(type: String, totalPadding: Float) {
    BoxWithConstraintsComposables.boxWithConstraints(SizeModifiers.fillMaxSize) {
        ScannerFrameContent(type, totalPadding)
    }
}
