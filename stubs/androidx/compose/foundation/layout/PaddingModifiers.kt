// Stands for androidx.compose.foundation.layout.PaddingKt as compiled code calls it (sizes in dp;
// a set bit of `defaults` leaves that side at 0).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        padding(modifier, side(horizontal, defaults, 0), side(vertical, defaults, 1))

    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(side(start, defaults, 0).dp, side(top, defaults, 1).dp,
            side(end, defaults, 2).dp, side(bottom, defaults, 3).dp)

    private fun side(value: Float, defaults: Int, bit: Int) = if (defaults and (1 shl bit) != 0) 0f else value
}
