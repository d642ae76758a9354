/*
 * Settings pieces that take an explicit composer: a clickable title row, a divider and an icon
 * toggle. Each is a static method that holds no state, so the caller owns the checked value and
 * any change to it.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.compose

/** A settings entry: its title, the whole row clickable. */
object SettingsRow {
    /**
     * JvmStatic exposes item as a static method, so callers need no object instance.
     */
    @JvmStatic
    fun item(title: String, onClick: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        // clickable comes before padding, so the whole padded row responds to taps, not only the
        // text.
        Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 18.dp))
    }
}

/** The line between two settings entries. */
object SettingsDivider {
    @JvmStatic
    fun divider(changed: Int, composer: Composer) = composer.compose {
        // The 16 dp side inset matches the row text's padding, so the line aligns with the titles.
        Divider(Modifier.padding(horizontal = 16.dp))
    }
}

/** An icon button whose icon shows [checked]: a check mark when on, a cross when off. */
object StateButton {
    @JvmStatic
    fun content(checked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        IconButton(onClick = onClick) {
            // The icon only reflects checked. onClick must update the caller's state for the icon
            // to flip.
            Icon(if (checked) Icons.Filled.Check else Icons.Filled.Close, contentDescription = null)
        }
    }
}
