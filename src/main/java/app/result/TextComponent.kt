/*
 * Small text helpers over Material Text. TextComponent and ItemText draw one text directly, with
 * ItemText using the older Material body1 style. Show builds an ellipsising Text inside a
 * composable lambda and runs it with a composer that is handed in.
 */
package app.result

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun TextComponent(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = style)
}

@Composable
fun ItemText(text: String) {
    Text(text = text, style = MaterialTheme.typography.body1)
}

/** A text of at most [maxLines] lines, for compiled-style callers that hand in their composer. */
@Suppress("UNCHECKED_CAST")
fun Show(text: String, style: TextStyle, maxLines: Int, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = {
        Text(text = text, modifier = modifier, style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
