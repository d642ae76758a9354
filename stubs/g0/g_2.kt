// Stands for androidx.compose.ui.graphics.ImageBitmap as the Android one: `a` is its Bitmap.
package g0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class g_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
