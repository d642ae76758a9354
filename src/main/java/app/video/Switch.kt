@file:JvmName("SwitchKt")

package app.video

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** The switch in the compiled form ComposeWrapper calls. */
fun Switch(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
    composer.compose { Switch(modifier, checked, onCheckedChange) }
