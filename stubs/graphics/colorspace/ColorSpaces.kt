// Stands for androidx.compose.ui.graphics.colorspace.ColorSpaces with the space Compose's colour
// animation interpolates in (Oklab).
package graphics.colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpace

object ColorSpaces {
    @JvmField
    val interpolationSpace: ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab
}
