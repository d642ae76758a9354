/*
 * Draws a circular selection badge: a primary-coloured ring that is either empty or filled and
 * numbered.
 */
package app.files.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A selection circle: a ring, filled with the selection number [index] + 1 when [selected]. */
@Composable
fun BadgeContent(badgeSize: Float, borderWidth: Float, index: Int, selected: Boolean) {
    // Sizes arrive as plain floats and are applied as dp.
    val ring = Modifier.size(badgeSize.dp).border(borderWidth.dp, MaterialTheme.colorScheme.primary, CircleShape)
    if (selected) {
        // The number is index + 1 and the text is half the badge size, so with badgeSize 24 and
        // index 0 it shows "1" at 12sp.
        Text(
            (index + 1).toString(),
            ring.background(MaterialTheme.colorScheme.primary, CircleShape).wrapContentSize(),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = (badgeSize / 2).sp,
        )
    } else {
        // An empty Text keeps the ring's size and border without a number.
        Text("", ring)
    }
}
