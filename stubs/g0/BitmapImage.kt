// Stands for androidx.compose.ui.graphics.ImageBitmap as the Android one: `bitmap` is its Bitmap.
package g0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class BitmapImage(@JvmField val bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
