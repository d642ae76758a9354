/*
 * Draws the 56 dp home top bar, which switches between a selection mode and a title mode depending
 * on the selected count. Every action comes from the caller's callbacks except settings, which
 * navigates through the controller taken from the composition. No state is held here; the row
 * recomposes when the count or the ad flag changes.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.scan.NavIconContent
import app.video.LocalNavigationController
import settings.OnboardingActions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.ResourceKey
import app.i18n.ResourceReader

/**
 * The home title row. With files selected it shows their count, a button that clears the
 * selection ([againAction]) and one that opens the file actions ([content]); otherwise the title
 * and, for a non-subscriber, the premium button ([globalAdBanner]), then the settings button.
 */
@Composable
fun HomeHeader(
    isHomeShowingAds: Boolean,
    selectedImagesCount: Int,
    againAction: () -> Unit,
    content: () -> Unit,
    globalAdBanner: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Any positive count enters selection mode, while zero or a negative count shows the
        // title.
        if (selectedImagesCount > 0) {
            IconButton(onClick = againAction) { Icon(Icons.Filled.Close, contentDescription = null) }
            // The count takes the remaining weight, which pushes the actions button to the end of
            // the row.
            Text(selectedImagesCount.toString(), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            IconButton(onClick = content) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        } else {
            // The title reads the app_name resource through ResourceReader and fills the width
            // left over by the buttons.
            Text(
                ResourceReader.getString(ResourceKey("app_name")),
                Modifier.weight(1f).padding(horizontal = 8.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            // The premium button appears only while isHomeShowingAds is true.
            if (isHomeShowingAds) {
                IconButton(onClick = globalAdBanner) { Icon(Icons.Filled.Star, contentDescription = null) }
            }
            // Any kind above 6 opens the settings screen.
            val navigator = LocalNavigationController.current
            // remember keeps one click action per navigator, so recomposition does not build a new
            // handler.
            IconButton(onClick = remember(navigator) { OnboardingActions(navigator, 7) }) { NavIconContent.SETTINGS_ICON() }
        }
    }
}
