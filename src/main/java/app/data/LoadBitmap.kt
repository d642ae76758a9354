package app.data

import androidx.compose.ui.graphics.ImageBitmap
import app.media.BitmapLoadJob

/** The image at [uri], sampled down to about [width] x [height]. */
fun loadBitmap(uri: String, width: Int, height: Int): ImageBitmap = BitmapLoadJob(uri, width, height).run()
