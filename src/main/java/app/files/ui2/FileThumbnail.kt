/*
 * Loads an image from a URI string off the main thread and shows it cropped once it is ready.
 */
package app.files.ui2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.data.loadBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The image at [uri], loaded small on IO; nothing while loading or when it cannot be read. */
@Composable
fun FileThumbnail(uri: String, modifier: Modifier) {
    // The uri key restarts the load when it changes, starting again from null.
    val bitmap by produceState<ImageBitmap?>(null, uri) {
        // Asks loadBitmap for a 180 by 180 image on the IO dispatcher; any failure becomes null,
        // so the image is left out.
        value = withContext(Dispatchers.IO) { runCatching { loadBitmap(uri, 180, 180) }.getOrNull() }
    }
    bitmap?.let { Image(it, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop) }
}
