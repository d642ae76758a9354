/*
 * Renders bullet rows whose text shares one font size held in object-level state. When a row's
 * text lays out on more than one line, its layout callback lowers that shared size. Every row
 * reads it, so all the rows recompose and shrink together until each fits or the size reaches the
 * floor.
 */
package app.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.subscription.BulletIcon

object TextComponents {
    /**
     * The size starts at 16 sp and only decreases, because nothing here raises it again, so once
     * it has shrunk every later row uses the smaller size.
     */
    val defaultFontSize = mutableStateOf(16.sp)

    @Composable
    fun drawText(text: String, modifier: Modifier = Modifier) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            val adjustedFontSize = defaultFontSize.value
            Icon(
                imageVector = BulletIcon,
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 5.dp)
                    .size(18.dp)
                    .background(MaterialTheme.colors.surface, CircleShape)
                    .padding(2.dp),
                tint = MaterialTheme.colors.secondaryVariant
            )
            LaunchedEffect(adjustedFontSize) {
                println("^^^^^^^^^^^^^^^^^^^^adjustedFontSize: $adjustedFontSize")
            }

            Text(
                text = text,
                modifier = Modifier.padding(start = 12.dp),
                fontSize = adjustedFontSize,
                onTextLayout = remember(adjustedFontSize) {
                    // Shrinks the shared font size by 1 sp while the text wraps, down to 12 sp
                    { result: TextLayoutResult ->
                        val lowerLimitFontSize = 12.sp
                        // For example, text at 16 sp that wraps to 2 lines writes 15 sp and
                        // recomposes. This repeats down to 12 sp, where 12 > 12 fails, and
                        // shrinking stops even if the text still wraps.
                        if (adjustedFontSize > lowerLimitFontSize && result.lineCount > 1) {
                            defaultFontSize.value = (adjustedFontSize.value - 1).sp
                        }
                    }
                }
            )
        }
    }
}
