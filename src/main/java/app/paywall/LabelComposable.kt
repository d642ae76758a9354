package app.paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.result.ItemText
import app.result.TextComponent as StyledText
import app.theme.LabelTextColor

// Content of an AppButton
internal fun appButtonLabel(text: String): @Composable RowScope.() -> Unit = {
    Text(
        text = text,
        textAlign = TextAlign.Center
    )
}

// Content of an AppTextButton
internal fun appTextButtonLabel(text: String): @Composable RowScope.() -> Unit = {
    StyledText(
        text = text,
        style = MaterialTheme.typography.body2.copy(
            color = LabelTextColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        ),
        modifier = Modifier.fillMaxWidth()
    )
}

// Content of a lazy list item
internal fun itemLabel(text: String): @Composable LazyItemScope.() -> Unit = {
    ItemText(text)
}

// Text of a grid or list item
@Composable
fun LabelComposable(text: String) = ItemText(text)
