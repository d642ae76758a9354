/*
 * An image with no content description, for decorative feature artwork.
 */
package app.files.ui2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun FeatureImage(painter: Painter, modifier: Modifier) {
    Image(painter, contentDescription = null, modifier = modifier)
}
