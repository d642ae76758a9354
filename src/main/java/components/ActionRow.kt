/*
 * Renders one row of the file action sheet through an explicit composer, for callers that pass
 * composers directly. The colour is chosen once from the action type and shared by the icon and
 * the label.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.files.ui2.FileActionType
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import runtime.compose

/** One row of the file action sheet (icon and label; delete in the error colour), as the compiled sheet calls it. */
object ActionRow {
    /**
     * The changed flags are not read; the body is composed with the given composer.
     */
    fun render(label: String, icon: DrawableResource, type: FileActionType, onClick: Function0<Unit>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.compose {
            // Only DELETE gets the theme's error colour. Every other type keeps the current
            // content colour.
            val color = if (type == FileActionType.DELETE) MaterialTheme.colorScheme.error else LocalContentColor.current
            // clickable comes before padding, so taps anywhere in the padded full-width row count,
            // not only on the icon or text.
            Row(
                Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 24.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The tint replaces the drawable's own colours with the chosen colour.
                Icon(painterResource(icon), contentDescription = null, tint = color)
                Text(label, color = color)
            }
        }
}
