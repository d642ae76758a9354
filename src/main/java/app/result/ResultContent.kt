/*
 * Shows a ContentBundle as a full-screen column with 16 dp padding: the title in the large title
 * style, then the text 12 dp below it.
 */
package app.result

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bundle.ContentBundle

@Composable
fun ResultContent(bundle: ContentBundle) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(bundle.title, style = MaterialTheme.typography.titleLarge)
        // No style is given, so the text takes the current default text style.
        Text(bundle.text, modifier = Modifier.padding(top = 12.dp))
    }
}
