/*
 * Renders a text button's label inside a RowScope: kind 0 shows a bold localized cancel label, and
 * any other kind shows a plain share label. The companion holds the two shared instances.
 */
package app.files.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.i18n.ResourceKey
import app.i18n.ResourceReader

class TextButtonContent(type: Int) {
    private val kind = type

    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            0 -> Text(ResourceReader.getString(ResourceKey("cancel_btn")), fontWeight = FontWeight.Bold)
            else -> Text(ResourceReader.getString(ResourceKey("share_btn")))
        }
    }

    companion object {
        val CancelButton = TextButtonContent(0)
        val ShareButton = TextButtonContent(1)
    }
}
