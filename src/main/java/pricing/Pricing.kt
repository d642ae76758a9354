/*
 * Price text and the sale badge for the plan cards. priceDividedBy forwards the offer and the
 * number of parts to formatEquivalentPrice. PromoBadge draws a small bold white label on a rounded
 * background, which is the primary colour when highlighted and NeutralColor otherwise.
 */
package pricing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.OfferItem
import app.subscription.formatEquivalentPrice
import theme.NeutralColor

/** The offer's price split into [parts] equal parts, in the store's price text. */
internal fun OfferItem.priceDividedBy(parts: Float): String = formatEquivalentPrice(this, parts)

/** The sale badge of a plan card, in the highlight colour on the selected card. */
@Composable
fun PromoBadge(highlighted: Boolean, text: String) {
    // The padding is applied twice. The end padding comes before the background and spaces the
    // badge from what follows; the inner padding lies inside the rounded background around the
    // text.
    Text(
        text = text,
        modifier = Modifier
            .padding(end = 8.dp)
            .background(if (highlighted) MaterialTheme.colors.primary else NeutralColor, RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}
