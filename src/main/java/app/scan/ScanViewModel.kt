/*
 * Runs on-device text recognition for one picture and publishes its progress through uiState.
 * Creation loads the language, then calls refresh. Refresh loads the bitmap once into picture,
 * then moves state from Loading through RecognizingState to ResultState, Empty or ErrorState. Each
 * refresh cancels the one before it. recognize turns ML Kit's task callbacks into a suspend call,
 * using a recognizer chosen from languageCode.
 */
package app.scan

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The languages text can be recognised in; each is read by the recognizer of its script. */
internal val supportedLanguages = listOf("en", "de", "fr", "es", "it", "pt", "zh-Hans", "ja", "ko", "hi")

/**
 * Text recognition of the picture at [link], loaded at the preview size: recognising, then the
 * text, the empty state when none is found, or the error when the picture can't be read.
 */
class ScanViewModel(val link: String, val width: Int, val height: Int) : ViewModel() {
    /** The language the text is read in: English, or the app's language when it is supported. */
    var languageCode = "en"

    // Only this class writes state; uiState exposes the same flow read-only.
    private val state = MutableStateFlow<ScanState>(ScanState.Loading)
    val uiState: StateFlow<ScanState> = state

    // Filled by the first successful load and kept, so later refreshes only run recognition again.
    private var picture: Bitmap? = null
    // The running refresh, cancelled when a new one starts.
    private var job: Job? = null

    init {
        viewModelScope.launch {
            // The language is loaded before the first refresh because recognize reads languageCode
            // when it builds its recognizer.
            loadLanguageJob(this@ScanViewModel)
            refresh()
        }
    }

    /** Reads the picture's text again, in the current language. */
    fun refresh() {
        // Cancelling first keeps at most one run writing state. The old run ends at its next
        // suspension with a CancellationException, which is rethrown rather than shown as an
        // error.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                val bitmap = picture ?: try {
                    (loadDataJob(this@ScanViewModel) as ImageBitmap).asAndroidBitmap().also { picture = it }
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation is not mistaken for an unreadable picture.
                    throw e
                } catch (e: Exception) {
                    // Any other failure gives null and so leads to the error state below. This
                    // includes a ClassCastException when the loaded value is not an ImageBitmap.
                    null
                }
                if (bitmap == null) {
                    state.value = ErrorState("The picture can't be read.")
                    return@launch
                }
                // The picture is shown while recognition runs.
                state.value = RecognizingState(g0.BitmapImage(bitmap))
                val text = recognize(bitmap)
                // Whitespace-only output counts as no text: a result made only of spaces and
                // newlines gives Empty, not ResultState.
                state.value = if (text.isBlank()) ScanState.Empty else ResultState(text)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // ML Kit failures land here; when the message is null, the exception's toString is
                // shown instead.
                state.value = ErrorState(e.message ?: e.toString())
            }
        }
    }

    private suspend fun recognize(bitmap: Bitmap): String {
        // A new client is built for each call and closed in finally, so a changed languageCode
        // takes effect on the next refresh.
        val recognizer = TextRecognition.getClient(recognizerOptions(languageCode))
        return try {
            // Suspends until a listener resumes it; rotation 0 means the bitmap is read as
            // upright. If the run is cancelled meanwhile, the coroutine ends with a
            // CancellationException and the finally block still closes the client.
            suspendCancellableCoroutine { continuation ->
                recognizer.process(InputImage.fromBitmap(bitmap, 0))
                    .addOnSuccessListener { continuation.resume(it.text) }
                    .addOnFailureListener { continuation.resumeWithException(it) }
            }
        } finally {
            recognizer.close()
        }
    }

    // Codes outside the four special cases use the Latin recognizer: for example, de gives
    // DEFAULT_OPTIONS, while ja gives the Japanese options.
    private fun recognizerOptions(language: String): TextRecognizerOptionsInterface = when (language) {
        "zh-Hans" -> ChineseTextRecognizerOptions.Builder().build()
        "ja" -> JapaneseTextRecognizerOptions.Builder().build()
        "ko" -> KoreanTextRecognizerOptions.Builder().build()
        "hi" -> DevanagariTextRecognizerOptions.Builder().build()
        else -> TextRecognizerOptions.DEFAULT_OPTIONS
    }
}
