// Stands for foundation Image(painter, contentDescription = null, modifier, alignment,
// contentScale, alpha, colorFilter) as compiled code calls it; bits 3 to 6 of the defaults mask
// leave alignment, contentScale, alpha and colorFilter at their defaults.
package app.result

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import runtime.compose

object ImageComposables {
    @JvmStatic
    fun image(
        painter: Painter,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        fun given(index: Int) = defaults and (1 shl index) == 0
        Image(
            painter, null, modifier ?: Modifier,
            if (given(3)) alignment!! else Alignment.Center,
            if (given(4)) contentScale!! else ContentScale.Fit,
            if (given(5)) alpha else DefaultAlpha,
            if (given(6)) colorFilter else null,
        )
    }
}
