/*
 * Runs the whole scanner screen inside MainActivity through Compose. openScanner composes
 * ScannerLayout with a ScannerViewModel built for a CodeScannerScreen route. scan shows a
 * ZXing-drawn code to StandInCamera, waits for the result card and presses its button. The tests
 * then read the started intents, the clipboard or the vibrator. Button labels are looked up
 * through LocalizedStrings, while card titles are written out in full. The key argument is both
 * the Compose key and the view model key, so each new key gives a fresh view model and lets one
 * test scan several codes in turn.
 */
package app.codescanner

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.Vibrator
import java.time.Duration
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import app.camera.OnboardingConfigs
import app.fentaria.basis.android.MainActivity
import app.media.LocalizedStrings
import app.video.NavigationController
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import u3.StandInCamera

@RunWith(RobolectricTestRunner::class)
class CodeScannerTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Flat index it becomes column it % width and row it / width; set modules are black on white.
     */
    private fun code(text: String, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(text, format, width, height)
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * lookupSuspend is a suspend call, so runBlocking makes the test thread wait for the label.
     */
    private fun label(key: String) = runBlocking { LocalizedStrings.lookupSuspend(key) }

    /** The scanner screen as the app's destination lays it out. */
    private fun openScanner(type: String, key: String = type) {
        // Acquiring a client and closing it at once forces the provider with this authority to be
        // created before the screen composes. The !! fails the test if no such provider is
        // registered.
        rule.activity.contentResolver.acquireContentProviderClient("app.fentaria.basis.resources.AndroidContextProvider")!!.close()
        // Compose's key(key) drops remembered state when the key changes, so calling again with
        // another key starts the screen over.
        rule.runOnUiThread { rule.activity.setContent { key(key) {
            val route = CodeScannerScreen(type)
            val viewModel = viewModel(key = key) { ScannerViewModel(route) }
            val state = viewModel.uiState.collectAsState()
            // showLoading starts true only while the state is still Idle. Otherwise it starts
            // false and is handed to ShowAfterDelay in a LaunchedEffect keyed on true, which runs
            // once while this composition lasts.
            val showLoading = remember { mutableStateOf(state.value == LoadingStatus.Idle) }
            if (!showLoading.value) LaunchedEffect(true) { ShowAfterDelay(showLoading) }
            ScannerLayout(route, viewModel, showLoading, state, NavigationController(rememberNavController()), PaddingValues())
        } } }
        rule.waitForIdle()
    }

    /** Shows the code to the camera, waits for its card and presses the card's button. */
    private fun scan(picture: Bitmap, title: String, button: String) {
        // scan needs a running preview, so camera permission must be granted before openScanner.
        assertTrue(StandInCamera.isPreviewing)
        StandInCamera.show(picture)
        rule.waitForIdle()
        // assertExists fails the test if the expected title never appeared, before any button is
        // pressed.
        rule.onNodeWithText(title).assertExists()
        rule.onNodeWithText(button).performClick()
        rule.waitForIdle()
    }

    private fun grantCamera() = shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)

    @Test
    fun qrCodeLinkOpensAndThePhoneVibrates() {
        grantCamera()
        openScanner("qr")
        // The link card's button opens the scanned URL with ACTION_VIEW, and the hit vibrates for
        // 100 ms.
        scan(code("https://example.org/a", BarcodeFormat.QR_CODE, 300, 300), "\ud83d\udd17 https://example.org/a", label("code_scanner_btn_link"))
        val vibrator = rule.activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertEquals(100L, shadowOf(vibrator).milliseconds)
        val opened = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/a", opened.dataString)
    }

    @Test
    fun qrCodeEmailPhoneWifiAndTextEachGetTheirAction() {
        grantCamera()
        // A distinct key per code gives each scan its own view model and screen, so the next code
        // is not shown to a scanner that already has a result.
        openScanner("qr", "mail")
        scan(code("mailto:ann@example.org", BarcodeFormat.QR_CODE, 300, 300), "\u2709\ufe0f\ufe0f ann@example.org", label("code_scanner_btn_email"))
        val mail = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:ann@example.org", mail.action to mail.dataString)

        openScanner("qr", "phone")
        scan(code("tel:+15550100", BarcodeFormat.QR_CODE, 300, 300), "\u260e\ufe0f +15550100", label("code_scanner_btn_phone"))
        val call = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+15550100", call.action to call.dataString)

        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The Wi-Fi card shows the network name and the password on two lines; its button copies
        // only the password to the clipboard.
        openScanner("qr", "wifi")
        scan(code("WIFI:T:WPA;S:home;P:secret;;", BarcodeFormat.QR_CODE, 300, 300), "\ud83d\udce1\ufe0f Wi-Fi: home\n\ud83d\udd11 secret", label("code_scanner_btn_wifi"))
        assertEquals("secret", clipboard.primaryClip!!.getItemAt(0).text)

        openScanner("qr", "text")
        // A plain-text title has no prefix, and its button copies the whole text.
        scan(code("hello there", BarcodeFormat.QR_CODE, 300, 300), "hello there", label("code_scanner_btn_text"))
        assertEquals("hello there", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun barcodeOpensItsLookupLink() {
        grantCamera()
        openScanner("barcode")
        scan(code("4006381333931", BarcodeFormat.EAN_13, 400, 150), "\u2705 4006381333931", label("code_scanner_btn_barcode_info"))
        val lookup = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, lookup.action)
        // The expected URL is the current config's barcodeInfoLinkFormat with the code put in by
        // String.format, so this check follows whatever config is active.
        assertEquals(String.format(OnboardingConfigs.currentConfig().barcodeInfoLinkFormat, "4006381333931"), lookup.dataString)
    }

    /** The luminance of the colour [text] is drawn in, as its laid-out text holds it; the screen behind is black. */
    private fun lightness(text: String): Float {
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds the layout of the node with this text to the list. single()
        // fails unless exactly one layout came back, and luminance runs from 0 for black to 1 for
        // white.
        rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.single().layoutInput.style.color.luminance()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun withoutPermissionTheScreenAsksThenStartsTheCameraWithItsTextsLightOnTheBlackScreen() {
        openScanner("qr")
        assertTrue(lightness("Align code\nwithin frame to scan") > 0.5f)
        // Before any grant, the hint is drawn light and the screen has requested CAMERA and
        // nothing else, with no preview running.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(rule.activity).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(!StandInCamera.isPreviewing)
        // The test answers no dialog: after the grant, advancing the main looper and the Compose
        // clock by one second each is enough for the preview to start.
        grantCamera()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rule.mainClock.advanceTimeBy(1000)
        rule.waitForIdle()
        assertTrue(StandInCamera.isPreviewing)
        StandInCamera.show(code("https://example.org/a", BarcodeFormat.QR_CODE, 300, 300))
        rule.waitForIdle()
        assertTrue(lightness("\ud83d\udd17 https://example.org/a") > 0.5f)
    }
}
