/*
 * A clickable box that centres its content.
 */
package app.files.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    // clickable comes after the caller's modifier, so padding given in modifier lies outside the
    // clickable area.
    Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center, content = content)
}
