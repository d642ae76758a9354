/*
 * Turns one scanned raw string into the state of the result card. It waits for the localized
 * string store, then parses rawValue with the view model's code type. From the parsed result's
 * kind it picks a button label and a title, which is a symbol prefix plus the main field. It then
 * writes both, with rawValue, into viewModel.uiState as a ScanResultState.
 */
package app.codescanner

import app.result.ResultParser
import app.media.LocalizedStrings

class ScanResultActionJob(
    private val rawValue: String,
    private val viewModel: ScannerViewModel,
) {
    suspend fun run() {
        // run suspends here until the string store is ready, so nothing reaches uiState before all
        // labels can be resolved.
        val strings = LocalizedStrings.store.await()

        val type = viewModel.type

        // Try to parse
        val result = ResultParser.parse(rawValue, type)

        // button
        val button = when (result) {
            is BarcodeInfoResult -> strings.getString("code_scanner_btn_barcode_info")
            is EmailResult -> strings.getString("code_scanner_btn_email")
            is LinkResult -> strings.getString("code_scanner_btn_link")
            is GeoResult -> strings.getString("code_scanner_btn_geo")
            is PhoneResult -> strings.getString("code_scanner_btn_phone")
            is TextResult -> strings.getString("code_scanner_btn_text")
            is WifiResult -> if (result.credentials == null) {
                // A Wi-Fi result without credentials gets the plain text label, the same one a
                // TextResult gets.
                strings.getString("code_scanner_btn_text")
            } else {
                strings.getString("code_scanner_btn_wifi")
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // title
        val value = result.value as String
        // result.value is cast to String for every kind before this, so any other value throws
        // before a title is built. A Wi-Fi title with credentials spans two lines, SSID then
        // password; without credentials it shows only networkName.
        val title = when (result) {
            is BarcodeInfoResult -> "\u2705 $value"
            is EmailResult -> "\u2709\ufe0f\ufe0f ${result.address}"
            is LinkResult -> "\ud83d\udd17 $value"
            is GeoResult -> "\ud83d\udccd\ufe0f ${result.coordinates}"
            is PhoneResult -> "\u260e\ufe0f ${result.number}"
            is TextResult -> value
            is WifiResult -> result.credentials?.let { "\ud83d\udce1\ufe0f Wi-Fi: ${it.ssid}\n\ud83d\udd11 ${it.password}" }
                ?: "\ud83d\udce1\ufe0f Wi-Fi: ${result.networkName}"
            else -> throw NoWhenBranchMatchedException()
        }

        // Update UI state
        viewModel.uiState.value = ScanResultState(title, button, rawValue)
    }
}
