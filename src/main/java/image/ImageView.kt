/*
 * Decodes the image behind a URI string on the IO dispatcher and draws it. render takes the
 * Composer explicitly and hands off to Content, which keeps the bitmap as state keyed on the URI.
 */
package image

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.media.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.compose

/**
 * Shows the image at a file or content URI (read through the content resolver, as the thumbnails
 * are), fitted into the modifier's bounds; empty until it is decoded or when it cannot be read.
 */
object ImageView {
    fun render(uri: String, modifier: Modifier, composer: Composer, changed: Int) = composer.compose { Content(uri, modifier) }

    @Composable
    private fun Content(uri: String, modifier: Modifier) {
        // Starts at null, so the empty Box shows first, and a new uri restarts the loading.
        val image by produceState<ImageBitmap?>(null, uri) {
            value = withContext(Dispatchers.IO) {
                // runCatching turns a parse, open or decode exception into null. A stream that
                // BitmapFactory cannot decode also yields null, so no bitmap is made.
                runCatching { AppContext.getApp().contentResolver.openInputStream(Uri.parse(uri)).use { BitmapFactory.decodeStream(it) } }.getOrNull()?.asImageBitmap()
            }
        }
        // The Box gets the same modifier, so the slot is laid out alike while loading and after a
        // failure.
        image?.let { Image(it, null, modifier) } ?: Box(modifier)
    }
}
