/*
 * A serializable navigation route that carries only the scan type string; CodeScannerRoute is
 * another name for it.
 */
package app.codescanner

import app.video.NavRoute
import kotlinx.serialization.Serializable

/** Route of the code scanner: type "qr" scans QR codes, "barcode" product barcodes. */
@Serializable
data class CodeScannerScreen(val type: String) : NavRoute

typealias CodeScannerRoute = CodeScannerScreen
