/*
 * Shows the picture being read at full size, with an indeterminate progress bar drawn over it.
 */
package app.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The picture being read, under a running progress bar. */
@Composable
fun RecognizingContent(image: g0.BitmapImage) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The image fills the box and has no content description, so screen readers skip it.
        Image(image, contentDescription = null, modifier = Modifier.fillMaxSize())
        // It is drawn after the image and aligned to the top edge, so the bar sits over the top of
        // the picture.
        LinearProgressIndicator(Modifier.fillMaxWidth().align(Alignment.TopCenter))
    }
}
