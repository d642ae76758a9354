/*
 * Thin wrappers over the Compose image, icon button and text button, so screens call one app-wide
 * name for each. Every argument passes straight through, and no defaults are added. Callers must
 * therefore always give a modifier, plus a content description or interaction source where one is
 * taken, even when it is null.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun AppImage(painter: Painter, modifier: Modifier, contentDescription: String?) {
    Image(painter, contentDescription, modifier)
}

@Composable
fun AppIconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit,
) {
    IconButton(onClick, modifier, interactionSource = interactionSource, content = content)
}

@Composable
fun AppTextButton(onClick: () -> Unit, modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    TextButton(onClick, modifier, content = content)
}
