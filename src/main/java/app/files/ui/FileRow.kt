/*
 * Defines a serializable navigation route that carries one file path, plus two composables drawn
 * from it: a round numbered badge and a top bar with a back and a share button. The secondary
 * constructor ignores its count argument and throws NullPointerException on a null path. Both
 * composables keep no state and read theme and content colors during composition.
 */
package app.files.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.video.NavRoute
import kotlinx.serialization.Serializable

/** Navigation route for a single file, identified by its [path]. */
@Serializable
class FileRow(val path: String) : NavRoute {
    /** The form the hand-written serializer builds it in. */
    constructor(@Suppress("UNUSED_PARAMETER") seenFields: Int, path: String?) : this(path!!)

    /** Round badge with a blurred shadow ring; shows [index] + 1 unless [index] is -1. */
    @Composable
    fun IndexBadge(index: Int, modifier: Modifier) {
        val strokeWidth = 2.dp
        // With a 40dp badge and a 2dp stroke, the filled circle is 40 - 2*2 = 36dp, so the ring
        // stays visible around it, and the font size is 40 / 2 = 20sp.
        val badgeSize = 40.dp
        // Children stack in order, so the blurred shadow is drawn first, the sharp ring over it,
        // and the number on top.
        Box(modifier, contentAlignment = Alignment.Center) {
            // Unbounded edge treatment lets the blur spread past the 40dp bounds, turning the
            // faint black ring into a soft halo.
            Spacer(
                Modifier.size(badgeSize)
                    .blur(6.dp, BlurredEdgeTreatment.Unbounded)
                    .border(strokeWidth, Color.Black.copy(alpha = 0.3f), CircleShape)
            )
            // The ring takes the surrounding content color, so it follows whatever color the
            // caller provides.
            Spacer(Modifier.size(badgeSize).border(strokeWidth, LocalContentColor.current, CircleShape))
            // Index -1 leaves an empty ring; index 0 shows 1 and index 4 shows 5.
            if (index != -1) {
                // wrapContentSize centers the text inside the 36dp circle filled with the primary
                // color.
                Text(
                    text = (index + 1).toString(),
                    modifier = Modifier.size(badgeSize - strokeWidth * 2)
                        .background(MaterialTheme.colorScheme.primary, CircleShape)
                        .wrapContentSize(),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = (badgeSize / strokeWidth).sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    /** Top bar below the system bars with one icon button at each end. */
    @Composable
    fun TopBar(onStartClick: () -> Unit, onEndClick: () -> Unit) {
        // Insets are applied before the height, so the bar keeps 56dp of its own below the status
        // bar and clear of the side insets; the bottom inset is not applied.
        Box(
            Modifier.fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal))
                .height(56.dp)
        ) {
            IconButton(
                onClick = onStartClick,
                modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 4.dp),
            ) {
                // The auto-mirrored arrow flips in right-to-left layouts, matching the start-edge
                // placement.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            IconButton(
                onClick = onEndClick,
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 4.dp),
            ) {
                Icon(Icons.Filled.Share, contentDescription = null)
            }
        }
    }
}
