/*
 * Turns scanned text and its format into a typed scan result. Barcode content is kept whole. Other
 * text is classified by its prefix, tested in the order WIFI:, geo:, mailto:, tel:, then http,
 * with plain text as the fallback. Wi-Fi content is further split into its S: and P: fields.
 */
package app.result

import app.codescanner.BarcodeInfoResult
import app.codescanner.EmailResult
import app.codescanner.GeoResult
import app.codescanner.LinkResult
import app.codescanner.PhoneResult
import app.codescanner.TextResult
import app.codescanner.WifiResult
import app.scan.ScanContent
import app.wifi.WiFiData

fun parseResult(content: String, format: String): ScanContent {
    return if (format == "barcode") {
        BarcodeInfoResult(content)
    } else {
        when {
            content.startsWith("WIFI:", ignoreCase = true) -> {
                // For example, "WIFI:T:WPA;S:Home;P:pw;;" gives the fields T:WPA, S:Home and P:pw
                // once blank parts are dropped, so the ssid is Home and the password is pw.
                val data = content.substringAfter(':')
                val fields = data.split(';').filter { it.isNotBlank() }
                val ssid = fields.firstOrNull { it.startsWith("S:", ignoreCase = true) }
                    ?.substringAfter(':')
                val password = fields.firstOrNull { it.startsWith("P:", ignoreCase = true) }
                    ?.substringAfter(':')
                // A missing or blank SSID or password leaves wiFiData null, but a WifiResult is
                // still returned.
                val wiFiData = if (ssid.isNullOrBlank() || password.isNullOrBlank()) {
                    null
                } else {
                    WiFiData(ssid, password)
                }
                WifiResult(content, content.substringAfter(':'), wiFiData)
            }
            content.startsWith("geo:", ignoreCase = true) -> {
                GeoResult(content, content.substringAfter(':'))
            }
            content.startsWith("mailto:", ignoreCase = true) -> {
                EmailResult(content, content.substringAfter(':'))
            }
            content.startsWith("tel:", ignoreCase = true) -> {
                PhoneResult(content, content.substringAfter(':'))
            }
            // Unlike the other prefixes, http is matched case-sensitively and without a colon, so
            // https links match as well.
            content.startsWith("http") -> {
                LinkResult(content)
            }
            else -> {
                TextResult(content)
            }
        }
    }
}

/** The parser under the name ScanResultActionJob calls. */
object ResultParser {
    fun parse(content: String, format: String): ScanContent = parseResult(content, format)
}
