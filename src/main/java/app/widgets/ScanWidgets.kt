/*
 * Pieces of the recognition result screen: the close icon vector, the recognised text in a
 * scrolling area, and the empty state with a search mark and a settings button. Data and click
 * handlers come from callers. The only state held here is the text's scroll position.
 */
package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.scan.ResultState

/** The close icon. */
fun Close(): ImageVector = Icons.Filled.Close

/** The recognised text, selectable so it can be copied. */
@Composable
fun ResultContent(state: ResultState) {
    // Scrolling is applied before padding, so the 24 dp inset lies inside the scrolled content and
    // moves with the text.
    SelectionContainer(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        // Text taller than the screen is reached through the vertical scroll.
        Text(state.text)
    }
}

/** No text was found: a search mark and the button that opens the language choice. */
@Composable
fun EmptyContent(onClick: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A decorative 64 dp mark with no content description.
        Icon(Icons.Filled.Search, contentDescription = null, modifier = Modifier.size(64.dp))
        // onClick is passed straight through, so the caller decides what the settings button
        // opens.
        IconButton(onClick) {
            Icon(Icons.Filled.Settings, contentDescription = null)
        }
    }
}
