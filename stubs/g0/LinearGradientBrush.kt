// Stands for androidx.compose.ui.graphics.LinearGradient (its constructor is internal): colors,
// stops, start and end as packed Offsets, and the tile mode (0 Clamp, 1 Repeated, 2 Mirror,
// 3 Decal), handed on to Brush.linearGradient.
package g0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

class LinearGradientBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    @Suppress("UNCHECKED_CAST")
    private val brush = (colors as List<Color>).let { colorList ->
        val tile = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode]
        if (stops == null) Brush.linearGradient(colorList, offset(start), offset(end), tile)
        else Brush.linearGradient(*stops.zip(colorList).toTypedArray(), start = offset(start), end = offset(end), tileMode = tile)
    } as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
