// Stands for the code-scanner library's CodeScannerView (com.budiyev.android.codescanner, not
// served; obfuscated u3.n_2): a FrameLayout holding the preview surface and the view finder. Only
// the members ScannerViewFactory uses; the look setters keep their values.
package u3

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.ImageView

class n_2(context: Context) : FrameLayout(context) {
    @JvmField var o: SurfaceView? = null
    @JvmField var p: v_2? = null
    @JvmField var H = 0
    @JvmField var q: ImageView? = null
    @JvmField var x: ImageView? = null

    var maskVisible = true
        private set
    var frameVisible = true
        private set
    var frameSize = 0.75f
        private set
    var frameAspectRatio = 1f to 1f
        private set
    var autoFocusEnabled = false
        private set
    var flashEnabled = false
        private set

    /**
     * In this stub these look setters ignore their argument, while CodeScannerView hands such
     * values to its view finder or buttons and redraws. Only mask and frame visibility, frame
     * size, aspect ratio, button visibility and the auto focus and flash states take effect.
     */
    fun setMaskColor(color: Int) {}
    fun setMaskVisible(visible: Boolean) { maskVisible = visible }
    fun setFrameColor(color: Int) {}
    fun setFrameVisible(visible: Boolean) { frameVisible = visible }
    fun setFrameThickness(px: Int) {}
    fun setFrameCornersSize(px: Int) {}
    fun setFrameCornersRadius(px: Int) {}
    fun setFrameCornersCapRounded(rounded: Boolean) {}

    /** As in the library: the frame's share of the view, 0.1 to 1. */
    fun setFrameSize(size: Float) {
        require(size in 0.1f..1f) { "Max frame size value should be between 0.1 and 1, inclusive" }
        frameSize = size
    }

    fun setFrameAspectRatio(ratioWidth: Float, ratioHeight: Float) {
        require(ratioWidth > 0f && ratioHeight > 0f) { "Frame aspect ratio values should be greater than zero" }
        frameAspectRatio = ratioWidth to ratioHeight
    }

    fun setFrameVerticalBias(bias: Float) {}
    fun setAutoFocusButtonColor(color: Int) {}
    fun setFlashButtonColor(color: Int) {}
    fun setAutoFocusButtonVisible(visible: Boolean) { q?.visibility = if (visible) VISIBLE else INVISIBLE }
    fun setFlashButtonVisible(visible: Boolean) { x?.visibility = if (visible) VISIBLE else INVISIBLE }
    fun setAutoFocusButtonPosition(position: Int) {}
    fun setFlashButtonPosition(position: Int) {}
    fun setAutoFocusButtonPaddingHorizontal(px: Int) {}
    fun setAutoFocusButtonPaddingVertical(px: Int) {}
    fun setFlashButtonPaddingHorizontal(px: Int) {}
    fun setFlashButtonPaddingVertical(px: Int) {}
    fun setAutoFocusButtonOnIcon(icon: Drawable?) {}
    fun setAutoFocusButtonOffIcon(icon: Drawable?) {}
    fun setFlashButtonOnIcon(icon: Drawable?) {}
    fun setFlashButtonOffIcon(icon: Drawable?) {}
    fun setAutoFocusEnabled(enabled: Boolean) { autoFocusEnabled = enabled }
    fun setFlashEnabled(enabled: Boolean) { flashEnabled = enabled }

    companion object {
        /** Button positions: top start and top end. */
        const val I = 0
        const val J = 1
    }
}
