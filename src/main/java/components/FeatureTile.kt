/*
 * Draws a tappable rounded feature card whose colour comes from the item, with content that can
 * size itself to the card.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.files.ui2.BoxWithConstraintsContent
import app.files.ui2.FeatureItem

/** A feature card on its gradient; a tap runs [clickCallback]. */
@Composable
fun FeatureTile(request: FeatureItem, isPremium: Boolean, clickCallback: () -> Unit) {
    // Modifier order sets the layout: a 16 dp outer margin, then clipping to 16 dp corners before
    // the background and tap ripple, then 12 dp of inner padding.
    BoxWithConstraints(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(request.color).clickable(onClick = clickCallback).padding(12.dp)
    ) {
        // The content is built from the item and the premium flag, then run in the constraints
        // scope so it can read the card's size.
        BoxWithConstraintsContent(request, isPremium)(this)
    }
}
