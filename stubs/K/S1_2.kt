// Stands for material3 Text as compiled code calls it: the 17 parameters of Text, the composer,
// two changed words and the defaults mask (a set bit leaves that parameter at its default).
package K

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import h4.textUnitOf
import runtime.compose

object S1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = composer.compose {
        fun given(index: Int) = defaults and (1 shl index) == 0
        Text(
            text = text,
            modifier = if (given(1)) modifier ?: Modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(3)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontStyle = fontStyle as androidx.compose.ui.text.font.FontStyle?,
            fontWeight = fontWeight,
            fontFamily = fontFamily as androidx.compose.ui.text.font.FontFamily?,
            letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            textDecoration = textDecoration as androidx.compose.ui.text.style.TextDecoration?,
            textAlign = textAlign,
            lineHeight = if (given(10)) textUnitOf(lineHeight) else TextUnit.Unspecified,
            overflow = if (!given(11) || overflow == 1) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Visible,
            softWrap = !given(12) || softWrap,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)?,
            style = if (given(16)) style as TextStyle else LocalTextStyle.current,
        )
    }
}
