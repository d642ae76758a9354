// Stands for an outlined helper merged into this class: g is DrawScope.drawImage(image, srcOffset,
// srcSize, dstSize, alpha, colorFilter, filterQuality) on packed IntOffset / IntSize values.
package com.google.android.gms.internal.play_billing

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object T_2 {
    /**
     * defaults is ignored: every argument is used as passed, while drawImage's default path
     * substitutes masked ones.
     */
    @JvmStatic
    fun g(
        drawScope: x0.NodeDrawScope,
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int,
        defaults: Int,
    ) = drawScope.scope.drawImage(
        image, IntOffset((srcOffset shr 32).toInt(), srcOffset.toInt()), IntSize((srcSize shr 32).toInt(), srcSize.toInt()),
        dstSize = IntSize((dstSize shr 32).toInt(), dstSize.toInt()), alpha = alpha, colorFilter = colorFilter,
        filterQuality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[filterQuality],
    )
}
