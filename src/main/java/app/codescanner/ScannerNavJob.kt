/*
 * Collects every result the card emits and turns its raw text into an action. ResultParser
 * classifies the text by the scanner's type. Most kinds produce an intent that is started on the
 * main activity. Copy cases write to the clipboard and produce no intent.
 */
package app.codescanner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.camera.OnboardingConfigs
import app.media.AppContext
import app.result.ResultParser

/**
 * Runs the result card's action each time its button is pressed: a barcode opens its lookup link,
 * a link or place opens, an e-mail address is written to, a phone number dialled, and text or a
 * Wi-Fi password is copied.
 */
class ScannerNavJob(private val viewModel: ScannerViewModel) {
    suspend fun run() {
        viewModel.actions.collect { state ->
            val activity = AppContext.mainActivity
            // For barcodes, the value replaces the %s in the config's barcodeInfoLinkFormat. Wi-Fi
            // copies the password when credentials are known, and the whole raw text otherwise.
            val intent = when (val result = ResultParser.parse(state.rawValue, viewModel.type)) {
                is BarcodeInfoResult -> view(String.format(OnboardingConfigs.currentConfig().barcodeInfoLinkFormat, result.value))
                is LinkResult -> view(result.value)
                is GeoResult -> view(result.value)
                is EmailResult -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${result.address}"))
                is PhoneResult -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:${result.number}"))
                is WifiResult -> copy(activity, result.credentials?.password ?: result.value)
                else -> copy(activity, result.value)
            }
            // A null intent means the clipboard has already handled the result, so nothing is
            // started.
            intent?.let { activity.startActivity(it) }
        }
    }

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    private fun copy(context: Context, text: String): Intent? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        return null
    }
}
