/*
 * Each kind of decoded code keeps its raw text in value, plus any field its action needs: an
 * address, coordinates, a number, or a network name with optional Wi-Fi credentials.
 */
package app.codescanner

import app.scan.ScanContent
import app.wifi.WiFiData

data class BarcodeInfoResult(override val value: String) : ScanContent

data class EmailResult(override val value: String, val address: String) : ScanContent

data class LinkResult(override val value: String) : ScanContent

data class GeoResult(override val value: String, val coordinates: String) : ScanContent

data class PhoneResult(override val value: String, val number: String) : ScanContent

data class TextResult(override val value: String) : ScanContent

data class WifiResult(
    override val value: String,
    val networkName: String,
    val credentials: WiFiData?,
) : ScanContent
