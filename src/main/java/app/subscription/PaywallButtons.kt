/*
 * Small paywall controls: the bullet mark, an icon button that closes, and a small grey text
 * button for footer links. Each takes its click handler from the caller and holds no state.
 */
package app.subscription

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.fentaria.basis.R
import androidx.compose.ui.unit.sp
import app.ui.theme.SecondaryTextColor

val BulletIcon: ImageVector get() = Icons.Filled.Check

@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The close label comes from string resources, so screen readers get it in the app's
        // current language.
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
    }
}

@Composable
fun FooterTextButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        // At 12 sp in the secondary grey, footer links read smaller and quieter than the main
        // button.
        Text(text, color = SecondaryTextColor, fontSize = 12.sp)
    }
}
