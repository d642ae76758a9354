/*
 * Builds a code-scanner view from a Context, as a (Context) -> view factory function. It adds a
 * camera surface, a preview overlay and two icon buttons, then styles the frame and the mask. When
 * the context is a ComponentActivity, it also sets up a decoder for QR or retail 1D formats, sends
 * results to onResult and errors to ScanErrorCallback, and ties the decoder to the activity
 * lifecycle between attach and detach.
 */
package app.camera

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.SurfaceView
import android.widget.ImageView
import app.fentaria.basis.R
import androidx.activity.ComponentActivity
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import app.decoding.ScanResultCallback
import app.errors.ScanErrorCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * barcodeType "qr" selects QR decoding, and any other string selects EAN-8, EAN-13 and UPC-E;
 * frameWidth and frameHeight set the frame's aspect ratio.
 */
class ScannerViewFactory(
    private val barcodeType: String,
    private val frameWidth: Float,
    private val frameHeight: Float,
    private val onResult: (String) -> Unit
) : (Context) -> u3.n_2 {
    
    override fun invoke(context: Context): u3.n_2 {
        // For example, a 300×150 frame gives 2.0.
        val aspectRatio = frameWidth / frameHeight
        // Density turns dp sizes into pixels; for example, 16 dp at density 2.0 gives 32 px of
        // button padding.
        val density = context.resources.displayMetrics.density
        
        val scannerView = u3.n_2(context).apply {
            val surfaceView = SurfaceView(context)
            o = surfaceView
            
            val previewView = u3.v_2(context)
            p = previewView
            
            val padding = Math.round(16f * density)
            H = Math.round(20f * density)
            
            val autoFocusButton = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER
            }
            q = autoFocusButton
            autoFocusButton.setOnClickListener(u3.k_2(this, 0))
            
            val flashButton = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER
            }
            x = flashButton
            flashButton.setOnClickListener(u3.k_2(this, 1))
            
            previewView.u = 1.0f
            previewView.v = 1.0f
            previewView.a(previewView.width, previewView.height)
            if (previewView.isLaidOut) {
                previewView.invalidate()
            }
            
            setMaskColor(0x77000000.toInt())
            setMaskVisible(true)
            setFrameColor(Color.WHITE)
            setFrameVisible(true)
            setFrameThickness(Math.round(2f * density))
            setFrameCornersSize(Math.round(50f * density))
            setFrameCornersRadius(Math.round(0f * density))
            setFrameCornersCapRounded(false)
            setFrameSize(0.75f)
            setFrameVerticalBias(0.5f)
            setAutoFocusButtonColor(Color.WHITE)
            setFlashButtonColor(Color.WHITE)
            setAutoFocusButtonVisible(true)
            setAutoFocusButtonPosition(u3.n_2.I)
            setFlashButtonVisible(true)
            setFlashButtonPosition(u3.n_2.J)
            setAutoFocusButtonPaddingHorizontal(padding)
            setAutoFocusButtonPaddingVertical(padding)
            setFlashButtonPaddingHorizontal(padding)
            setFlashButtonPaddingVertical(padding)
            setAutoFocusButtonOnIcon(context.getDrawable(R.drawable.ic_code_scanner_auto_focus_on))
            setAutoFocusButtonOffIcon(context.getDrawable(R.drawable.ic_code_scanner_auto_focus_off))
            setFlashButtonOnIcon(context.getDrawable(R.drawable.ic_code_scanner_flash_on))
            setFlashButtonOffIcon(context.getDrawable(R.drawable.ic_code_scanner_flash_off))
            
            // isInEditMode is true only inside layout preview tools, so autofocus and flash are
            // switched on only there.
            if (isInEditMode) {
                setAutoFocusEnabled(true)
                setFlashEnabled(true)
            }
            
            addView(surfaceView, u3.l_2(-1, -1))
            addView(previewView, u3.l_2(-1, -1))
            addView(autoFocusButton, u3.l_2(-2, -2))
            addView(flashButton, u3.l_2(-2, -2))
            // The aspect ratio is set after the children are added, and then the mask, the frame
            // and both buttons are hidden, so the styling above stays set but does not show.
            setFrameAspectRatio(frameWidth, frameHeight)
            setMaskVisible(false)
            setFrameVisible(false)
            setFlashButtonVisible(false)
            setAutoFocusButtonVisible(false)
            
            // Only an activity context gets a decoder and lifecycle wiring; any other context
            // returns the bare styled view.
            if (context is ComponentActivity) {
                val activity = context
                val barcodeAnalyzer = u3.i(context, this)
                
                val barcodeFormats = if (barcodeType == "qr") {
                    listOf(BarcodeFormat.QR_CODE)
                } else {
                    listOf(BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.UPC_E)
                }
                
                // Store the formats and, if already initialized, push them to the running decoder
                synchronized(barcodeAnalyzer.a) {
                    barcodeAnalyzer.n = barcodeFormats
                    if (barcodeAnalyzer.u) {
                        val decoder = barcodeAnalyzer.s
                        if (decoder != null) {
                            val decoderState = decoder.b
                            val hints = decoderState.d
                            hints[DecodeHintType.POSSIBLE_FORMATS] = barcodeFormats
                            decoderState.a.d(hints)
                        }
                    }
                }
                barcodeAnalyzer.h(false)
                
                // The result callback can store a Job in this holder, and detach cancels whatever
                // it holds; if the holder is empty, the safe call skips it.
                val disposable = Ref.ObjectRef<Job?>()
                barcodeAnalyzer.g(
                    ScanResultCallback(disposable, context, onResult, 1)
                )
                
                barcodeAnalyzer.r = ScanErrorCallback(1, activity, context)
                
                // The observer is added on attach, and the detach handler is registered inside
                // that block, so each removal follows an earlier add.
                doOnAttach {
                    val lifecycleObserver = ScannerLifecycleObserver(0, this, barcodeAnalyzer)
                    activity.lifecycle.addObserver(lifecycleObserver)
                    
                    doOnDetach {
                        Log.d("jdoe", "Camera doOnDetach $this")
                        disposable.element?.cancel(null)
                        activity.lifecycle.removeObserver(lifecycleObserver)
                        barcodeAnalyzer.b()
                    }
                }
            }
        }
        
        return scannerView
    }
}
