/*
 * Draws a feature card's content into a BoxWithConstraintsScope supplied by the caller: a 72 dp
 * row with the item's image at the start and its localized title and description stacked beside
 * it. When the item is locked and enabled is false, a lock icon is laid over the top end of the
 * enclosing box.
 */
package app.files.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.ResourceReader
import app.theme.AppColors
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.ic_lock

class BoxWithConstraintsContent(private val item: Item, private val enabled: Boolean) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        Row(
            modifier = Modifier.fillMaxWidth().height(72.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image square equals the row height, so it spans the card's full height.
            FeatureImage(painterResource(item.image), Modifier.size(72.dp))
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = ResourceReader.getString(item.title), fontSize = 18.sp, fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = ResourceReader.getString(item.desc), overflow = TextOverflow.Ellipsis,
                    color = AppColors.cardText.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.padding(end = 12.dp, top = 4.dp)
                )
            }
        }
        // Lock badge in the top end corner of the surrounding box
        if (item.lock && !enabled) {
            // align is a member of the box scope rather than the row, so the icon is placed
            // through with(scope) to position it against the box instead of inside the row's
            // layout.
            with(scope) {
                Icon(painterResource(Res.drawable.ic_lock), null, Modifier.align(Alignment.TopEnd).padding(8.dp))
            }
        }
    }
}
