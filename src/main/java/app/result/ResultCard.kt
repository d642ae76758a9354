/*
 * Shows the card for a scan result inside a box that fills the available size, passing the padding
 * and the click handler on to ScanResultCard.
 */
package app.result

import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.runtime.Composable
import app.codescanner.ScanResult
import app.codescanner.ScanResultCard
import z.BoxWithConstraintsComposables

@Composable
fun ResultCard(result: ScanResult, totalPadding: Float, onClick: () -> Unit) {
    BoxWithConstraintsComposables.boxWithConstraints(SizeModifiers.fillMaxSize) {
        ScanResultCard(result, totalPadding, onClick)
    }
}
