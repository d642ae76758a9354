// Stands for PlatformTypefaces (internal to ui-text): `d` makes the default typeface for a weight
// and a font style.
package L0

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

interface m_2 {
    fun d(weight: FontWeight, style: Int): Typeface
}
