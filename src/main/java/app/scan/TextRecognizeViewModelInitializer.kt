/*
 * Builds a ScanViewModel for a link, with a preview size in pixels worked out from the container
 * constraints minus the insets and a 48dp margin.
 */
package app.scan

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import app.video.SystemInsets

/** Creates the view model with the preview area left after insets and a 48dp margin. */
class TextRecognizeViewModelInitializer(
    val link: ScanLink,
    val density: Density,
    val containerSize: BoxWithConstraintsScope,
    val state: MutableState<SystemInsets>,
) : (CreationExtras) -> ScanViewModel {
    override operator fun invoke(x: CreationExtras): ScanViewModel {
        // Example: a 400dp width with a 16dp start inset, a 0dp end inset and the 48dp margin
        // gives (400-16-48)*2 = 672 px at density 2. The height likewise subtracts the bottom
        // inset and the margin.
        val width = containerSize.maxWidth - (state.value.statusBarStart + state.value.statusBarEnd)
        val margin = 48.dp
        val previewW = with(density) { (width - margin).roundToPx() }
        val previewH = with(density) { (containerSize.maxHeight - state.value.statusBarBottom - margin).roundToPx() }
        return ScanViewModel(link.link, previewW, previewH)
    }
}
