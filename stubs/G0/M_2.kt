// Stands for the androidx.compose.ui.text.TextStyle constructor as compiled code calls it:
// a set bit of `defaults` (at the TextStyle parameter's index) leaves that parameter unspecified;
// textAlign comes as its value 1..6: Left, Right, Center, Justify, Start, End (TextAlign.values()).
package G0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import h4.textUnitOf

fun M_2(
    color: Long,
    fontSize: Long,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    defaults: Int,
): TextStyle {
    fun given(index: Int) = defaults and (1 shl index) == 0
    // Any TextStyle parameter other than these six keeps TextStyle's own default here, whatever
    // the call passes.
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) textUnitOf(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(15)) TextAlign.values()[textAlign - 1] else TextAlign.Unspecified,
        lineHeight = if (given(17)) textUnitOf(lineHeight) else TextUnit.Unspecified,
    )
}
