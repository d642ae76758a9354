package app.paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section title in a grid, e.g. the day over that day's recent files. */
@Composable
fun LabelComposable(label: String) {
    Text(label, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
}
