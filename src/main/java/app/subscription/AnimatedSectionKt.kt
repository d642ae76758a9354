/*
 * Shows or hides the benefit list in a full-width box, animating each change of expanded. Entry
 * slides in and fades in together, and exit slides out and fades out together, each over 300 ms.
 */
package app.subscription

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Slides and fades its content in or out depending on [expanded].
 */
@Composable
internal fun AnimatedSectionBlock(expanded: Boolean, modifier: Modifier) {
    // The Box stays 20 dp tall whether expanded is true or false, so toggling changes only what
    // appears inside it, not the space it takes.
    Box(modifier = modifier.fillMaxWidth().height(20.dp)) {
        AnimatedVisibility(
            visible = expanded,
            modifier = Modifier.fillMaxSize(),
            enter = slideInVertically(animationSpec = tween(300)) + fadeIn(animationSpec = tween(300)),
            exit = slideOutVertically(animationSpec = tween(300)) + fadeOut(animationSpec = tween(300)),
        ) {
            Column {
                BenefitItemsList()
            }
        }
    }
}
