// Stands for material3's Text(String, …) as the readable compiled-style files call it: the same
// Text as K.S1_2, taking runtime.Composer and the readable font weight and alignment types.
package material

import L0.k_2
import R0.g_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import runtime.Composer
import text.TextAlignment

object TextComposable {
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlignment?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        K.S1_2.b(
            text, modifier, color, fontSize, fontStyle, fontWeight?.let(::k_2), fontFamily, letterSpacing, textDecoration,
            textAlign?.let { g_2(it.value) }, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
            N.o_2(composer.composer), changed, changed1, defaults,
        )
    }
}
